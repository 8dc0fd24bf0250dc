/*
 * Declares a store that saves an InfoBase record and returns every stored record.
 */
package dml.pcms.mpc.droid.prz.sqlite;

public interface IDbAdapter {

    public boolean save(InfoBase info);

    public InfoBase[] getAll();

}

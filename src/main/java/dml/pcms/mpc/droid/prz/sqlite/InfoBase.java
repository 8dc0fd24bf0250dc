/*
 * Abstract base that requires every subclass to supply a getUnique string.
 */
package dml.pcms.mpc.droid.prz.sqlite;

public abstract class InfoBase
{
    public abstract String getUnique();
}

/*
 * Carries the secret string that the AES constructor hashes into its cipher key.
 */
package dml.pcms.mpc.droid.prz.common;

public class AESKey {
    public String Key;
}

/*
 * Holds a command version as major and minor enums, built either from "major.minor" text or from
 * the enums themselves, and keeps the text alongside.
 */
package dml.pcms.mpc.droid.prz.common;

public class CommandVersion {

    private Enumeration.eCommandVersionMajor major;
    private Enumeration.eCommandVersionMinor minor;
    private String versionText = "";


    public CommandVersion (String _versionText){
        this.versionText = _versionText;
        major = Enumeration.eCommandVersionMajor.None;
        minor = Enumeration.eCommandVersionMinor.None;
        // Text without a dot, or "." alone, which splits into no parts, leaves both as None. A
        // non-numeric part makes Integer.valueOf throw NumberFormatException, and any parts after
        // the second are ignored.
        if (versionText.contains(".")){
            if (versionText.split("\\.").length > 0)
                major = Enumeration.eCommandVersionMajor.EnumValueOf(Integer.valueOf(versionText.split("\\.")[0]));
            if (versionText.split("\\.").length > 1)
                minor = Enumeration.eCommandVersionMinor.EnumValueOf(Integer.valueOf(versionText.split("\\.")[1]));
        }
    }

    public CommandVersion(Enumeration.eCommandVersionMajor _major, Enumeration.eCommandVersionMinor _minor) {
        this.major = _major;
        this.minor = _minor;
        this.versionText = String.valueOf(_major.getValue()) + "." + String.valueOf(_minor.getValue());
    }

    public Enumeration.eCommandVersionMajor GetCommandVersionMajor(){
        return  this.major;
    }

    public Enumeration.eCommandVersionMinor GetCommandVersionMinor(){
        return  this.minor;
    }
}

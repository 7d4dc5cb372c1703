/*
 * Holds two public string constants, each equal to its name in camel case.
 */
package in.melrabex.IndoSirsa;

public class QuickstartPreferences {

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

}

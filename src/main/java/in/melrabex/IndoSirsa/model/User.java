package in.melrabex.IndoSirsa.model;

/**
 * One stored account of the options menu: the user name, its token and its student's JSON.
 */
public class User {
    /**
     * Fields start null; nothing here checks or fills them.
     */
    public String id;
    public String token;
    public String strStudent;
}

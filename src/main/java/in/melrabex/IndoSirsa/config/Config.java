/*
 * Holds the app's shared static settings: the string keys used for stored login values and
 * response fields, the base addresses, and the endpoint path templates. getServerURL and
 * getDevelopmentMode both compare Dev_Mode with DEV_MODE_DEVELOPMENT ignoring case, so the value
 * of Dev_Mode decides which base address and which mode flag every caller gets. Endpoint templates
 * carry %s placeholders that are filled in left-to-right order.
 */
package in.melrabex.IndoSirsa.config;

public class Config {
    public static  String DEV_MODE_DEVELOPMENT = "Development";
    public static  String DEV_MODE_PRODUCTION = "Production";
    //web service constants
    public static  String Dev_Mode = DEV_MODE_DEVELOPMENT;

    public static  String VAR_TOKEN = "token";
    public static  String VAR_USER_NAME = "username";
    public static  String VAR_LOGIN_TYPE = "login_type";
    public static  String VAR_IS_LOGGED = "isLogged";
    /**
     * Differs from VAR_IS_LOGGED in letter case and underscore, so the two name separate keys.
     */
    public static  String VAR_ISLOGGED = "is_Logged";
    public static  String VAR_GCM_ID = "gcm_id";

    public static  String VAR_STUDENT = "student";
    public static  String VAR_STAFF = "staff";
    /* Response key */
    public static  String VAR_RESPONSE_CODE  = "response_code";

    /**
     * Returns the development base address when Dev_Mode matches "Development" in any letter case,
     * so "DEVELOPMENT" also counts. Any other value, including "Production" or a misspelling,
     * yields the production address.
     */
    public static  String getServerURL() {
        return (Dev_Mode.equalsIgnoreCase(DEV_MODE_DEVELOPMENT) ? WEB_SERVER_BASE_URL_DEVELOPMENT : WEB_SERVER_BASE_URL_PRODUCTION);
    }
    /**
     * True only when Dev_Mode equals DEV_MODE_DEVELOPMENT ignoring case, so it always agrees with
     * the choice getServerURL makes.
     */
    public static boolean getDevelopmentMode() {
        if (Dev_Mode.equalsIgnoreCase(DEV_MODE_DEVELOPMENT))
            return true;
        else
            return false;
    }

    public static  String WEB_SERVER_BASE_URL_DEVELOPMENT = "https://portal.school.example/api";
        public static  String WEB_SERVER_BASE_URL_PRODUCTION = "https://portal.school.example/api";
    public static  String WEB_SERVER_BASE_IMAGES_URL_DEVELOPMENT  =  "http://portal.school.example/api";
    public static  String WEB_SERVER_BASE  =  "http://www.school.example/";
    public static  String WEB_Transport  =  "http://sso.tracksolid.com/login?service=http%3A%2F%2Fwww.tracksolid.com%2Fj_spring_cas_security_check";
    /*API Method*/
    public static String PayFeeOnline="http://school.example/Parentspanel/PayNow.aspx";
    public static  String APP_ID = "YOUR_APP_ID";
    public static  String URL_HOME_PAGE="/";
    /**
     * Placeholders are filled in the order token, month, year. The values are inserted as given,
     * so their format (a month number or a name, for example) is up to the caller.
     */
    public static  String URL_ATTENDANCE="/attendance/?token=%s&month=%s&year=%s";
    public static  String URL_GETCOUNTER="/GetCounter/?token=%s&Countername=%s";
    public static  String URL_SETCOUNTER="/Counter/?token=%s&Countername=%s";
    public static  String URL_POPUP="/popup/?token=%s";
    public static  String URL_ACADEMICCALENDER="/academiccalender/?token=%s&month=%s&year=%s";
    /* Posted with the username and password in the request's body. */
    public static  String URL_LOGIN="/login/";

    public static  String URL_MESSAGES="/messages/?token=%s";
    public static  String URL_NOTICES="/notices/?token=%s";
    public static  String URL_SPORTS="/sport/?token=%s";
    public static  String URL_Hostal="/Hostal/?token=%s";
    public static  String URL_EVENTS="/events/?token=%s";
    public static  String URL_THOUGHTS="/thought/?token=%s";
    /**
     * Four placeholders in order: token, start date, end date, reason. Any encoding of the
     * free-text reason has to happen before substitution, since %s inserts text as it is.
     */
    public static  String URL_APPLY="/leave/?token=%s&startdate=%s&enddate=%s&reason=%s";
    public static  String URL_FEEDBACK="/feedbacksubmit/?token=%s&feedback=%s";
    public static  String URL_FORGOT_PASSWORD="/ForgotPassword/?username=%s";
    public static  String URL_GCM_REGISTER="/gcm/?token=%s&type=%s&gcm_id=%s";
    public static  String URL_SECTION="/section/?token=%s";
    public static  String URL_SAVEATTENDANCE="/saveattendance/?token=%s";
    /**
     * Nine placeholders, and the arguments must come in this order: token, class, section,
     * subject, assignment, title, date, due date, description.
     */
    public static  String URL_SAVEHOMEWORK="/GiveHomework/?token=%s&clasname=%s&Sectioname=%s&Subject=%s&assignement=%s&title=%s&date=%s&due_date=%s&description=%s";
    public static  String URL_PHOTOGALLERY="/gallery/?token=%s&album=%s";
    public static  String URL_PHOTOGALLERYALBUM="/galleryalbum/?token=%s";
    public static  String URL_CLASSMATE="/classmate/?token=%s";
    public static  String URL_TIMETABLES="/TimeTable/?token=%s";
    public static  String URL_HOMEWORK="/Homework/?token=%s";
    /**
     * Has no placeholders, so it is used as it is; URL_SUBJECT is the same.
     */
    public static  String URL_CLASS="/GetClass";
    public static  String URL_SUBJECT="/GetSubject";
    public static  String URL_GETSECTION="/GetSection/?Classname=%s";
    public static  String URL_SYLLABUSES="/syllabus/?token=%s";
    public static  String URL_CIRCULAR="/circular/?token=%s";
    public static  String URL_DIET="/diet/?token=%s";


    public static String GalleryUrl ="http://school.example/Gallery.aspx";

     public static String WEB_SERVER_FILE_BASE = "http://school.example/";


}

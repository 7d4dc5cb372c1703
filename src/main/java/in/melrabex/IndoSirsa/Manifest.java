package in.melrabex.IndoSirsa;

/**
 * Holds the custom permission string for receiving push messages.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Permission required to receive push messages.
         */
        public static final String C2D_MESSAGE = "in.melrabex.IndoSirsa.permission.C2D_MESSAGE";
    }
}

/*
 * Declares an empty class, holding no fields, methods or explicit supertype.
 */
package in.melrabex.IndoSirsa;

public class MyInstanceIDListenerService {
}

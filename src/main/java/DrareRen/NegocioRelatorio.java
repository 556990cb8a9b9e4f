/*
 * Declares an empty public class NegocioRelatorio with no fields or methods.
 */
package DrareRen;

public class NegocioRelatorio {
}

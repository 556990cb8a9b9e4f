/*
 * Declares an empty package-private class with no fields or methods.
 */
package Usuario;

class ModeloMonitor2 {
}

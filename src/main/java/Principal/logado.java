/*
 * Declares an empty package-private class logado with no members.
 */
package Principal;

class logado {

    
    
    
}

/*
 * Declares the report operations: two pairs that list and count Usuario_2 records for a given
 * user, one pair also taking a Relatorios selection, plus a total count; each may throw Exception.
 */
package DrareRen;

import Usuario.Usuario_2;

import java.util.ArrayList;

public interface InterfaceRelatorios {

    ArrayList<Usuario_2> listarUsuarioPavimentoRelatorio(Usuario_2 user) throws Exception;
    
    int contagemUsuariosPavimento(Usuario_2 user) throws Exception;
    
    
    int contagemTotal() throws Exception;
 
    
    public ArrayList<Usuario_2> listarUsuarioRelatorioPersonalizado(Usuario_2 user,Relatorios relatorioPersonalizado) throws Exception;
    
    
    int contagemUsuariosPersonalizado(Usuario_2 user, Relatorios relatorioPersonalizado) throws Exception;

}

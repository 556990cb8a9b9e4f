/*
 * Checks that choosing a field in the combo box held in campoDefinirCampo turns the one in
 * comboboxDefinirValor off for Nome and back on for Cargo. Both private fields are read by
 * reflection through their declared names, so renaming them breaks this test.
 */
package Usuario;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Geral.Telas;

import java.lang.reflect.Field;

import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AlterarRemoverUsuarioPTest {

    @AfterEach
    void fechar() throws Exception {
        Telas.fecharTudo();
    }

    /**
     * Throws NoSuchFieldException if no field of that name is declared in the class.
     */
    private static JComboBox<?> campo(AlterarRemoverUsuarioP tela, String nome) throws Exception {
        Field campo = AlterarRemoverUsuarioP.class.getDeclaredField(nome);
        campo.setAccessible(true);
        return (JComboBox<?>) campo.get(tela);
    }

    @Test
    void campoDeTextoLivreDesligaOValorEOutroCampoReliga() throws Exception {
        Telas.naTela(() -> new AlterarRemoverUsuarioP().setVisible(true));
        AlterarRemoverUsuarioP tela = Telas.janela(AlterarRemoverUsuarioP.class);
        JComboBox<?> campo = campo(tela, "campoDefinirCampo");
        JComboBox<?> valor = campo(tela, "comboboxDefinirValor");

        Telas.ler(() -> {
            campo.setSelectedItem("Nome");
            return null;
        });
        assertFalse(Telas.ler(valor::isEnabled));
        Telas.ler(() -> {
            campo.setSelectedItem("Cargo");
            return null;
        });
        assertTrue(Telas.ler(valor::isEnabled));
    }
}

/*
 * Tests the login screen, opened fresh before each test on the refilled database. A valid login
 * walks through the main screen, the cargo list and both report frames, then saves a PDF whose
 * metadata names the logged user. Wrong or blank credentials keep only the login screen open.
 * Every step waits for the next window, because each click runs later on the event thread.
 */
package Login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import DrareRen.FormRelatorioCompleto;
import DrareRen.FormRelatorios;
import DrareRen.JanelaSalvar;

import Geral.BancoDeTeste;
import Geral.Telas;

import Principal.TelaPrincipal;

import RendaTia.Cargo.ListarCargo;

import java.io.File;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TelaLoginTest {

    @BeforeEach
    void preparar() throws Exception {
        BancoDeTeste.preparar();
        Telas.naTela(() -> new TelaLogin().setVisible(true));
    }

    @AfterEach
    void fechar() throws Exception {
        Telas.fecharTudo();
    }

    /**
     * JPasswordField extends JTextField, so it is excluded when looking for the login field, then
     * filled separately with the password.
     */
    private void entrar(String login, String senha) throws Exception {
        TelaLogin tela = Telas.janela(TelaLogin.class);
        Telas.ler(() -> {
            Telas.achar(tela, JTextField.class, campo -> !(campo instanceof JPasswordField)).setText(login);
            Telas.achar(tela, JPasswordField.class, campo -> true).setText(senha);
            return null;
        });
        Telas.clicar(tela, "Entrar");
    }

    @Test
    void oUsuarioLogadoPassaPorTodasAsTelasAteOAutorDoPdf(@TempDir Path pasta) throws Exception {
        entrar("joana", "Segredo1");
        Telas.clicar(Telas.janela(TelaPrincipal.class), "Cargos");
        Telas.clicar(Telas.janela(ListarCargo.class), "Voltar");
        Telas.clicar(Telas.janela(TelaPrincipal.class), "Relatórios");
        Telas.clicar(Telas.janela(FormRelatorios.class), "Relatório Completo");
        // Sair leads back to TelaPrincipal, from which Relatórios must open again.
        Telas.clicar(Telas.janela(FormRelatorioCompleto.class), "Sair");
        Telas.clicar(Telas.janela(TelaPrincipal.class), "Relatórios");
        Telas.clicar(Telas.janela(FormRelatorios.class), "Relatório Completo");
        // This button goes from the complete report back to FormRelatorios, which is then used to
        // save the 2º Andar report.
        Telas.clicar(Telas.janela(FormRelatorioCompleto.class), "Relatório por Pavimento");

        FormRelatorios relatorios = Telas.janela(FormRelatorios.class);
        Telas.ler(() -> {
            Telas.achar(relatorios, JComboBox.class, combo -> true).setSelectedItem("2º Andar");
            return null;
        });
        Telas.clicar(relatorios, "Gerar  Relatório por Pavimento");
        JFileChooser seletor = Telas.achar(Telas.janela(JanelaSalvar.class), JFileChooser.class, s -> true);
        File arquivo = pasta.resolve("andar2.pdf").toFile();
        Telas.naTela(() -> {
            seletor.setSelectedFile(arquivo);
            seletor.approveSelection();
        });
        // Answering the confirmation waits for the save to finish before the file is opened.
        Telas.mensagem();

        try (PDDocument pdf = Loader.loadPDF(arquivo)) {
            // The creator is the login and the author is the name stored with it in BancoDeTeste.
            assertEquals("joana", pdf.getDocumentInformation().getCreator());
            assertEquals("Joana Lima", pdf.getDocumentInformation().getAuthor());
        }
    }

    @Test
    void senhaErradaOuCampoVazioMostraMensagemEFicaNoLogin() throws Exception {
        entrar("joana", "errada");
        assertEquals("Login ou senha incorretos.", Telas.mensagem());
        // Only the case of the password differs here, and it is still refused.
        entrar("joana", "segredo1");
        assertEquals("Login ou senha incorretos.", Telas.mensagem());
        entrar("joana", "");
        assertEquals("Preencha o Login e a Senha.", Telas.mensagem());
        // A login of a single space counts as empty, as the message shows.
        entrar(" ", "Segredo1");
        assertEquals("Preencha o Login e a Senha.", Telas.mensagem());

        assertTrue(Telas.aberta(TelaLogin.class));
        assertFalse(Telas.aberta(TelaPrincipal.class));
    }
}

/*
 * Tests the report screens against the database that BancoDeTeste refills before each test, logged
 * in as joana. Each test opens a frame on the event thread and picks a pavimento in its combo box.
 * It then clicks a button by its exact text and either reads the shown labels, answers the message
 * dialog, or saves through the JanelaSalvar file chooser into a temporary folder. Saved PDFs are
 * read back page by page with PDFBox. The last test calls DadosRelatorios directly to check the
 * personalised filters.
 */
package DrareRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Geral.BancoDeTeste;
import Geral.Fachada;
import Geral.Telas;

import Login.LoginUser;

import RendaTia.Pavimento.Pavimento;

import Usuario.Usuario_2;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FormRelatoriosTest {

    @TempDir
    Path pasta;

    /**
     * The user returned by the login in preparar; every frame under test is built with it.
     */
    private LoginUser logado;

    @BeforeEach
    void preparar() throws Exception {
        BancoDeTeste.preparar();
        LoginUser usuario = new LoginUser();
        usuario.setLogin("joana");
        usuario.setSenha("Segredo1");
        logado = Fachada.getInstancia().logar(usuario);
    }

    @AfterEach
    void fechar() throws Exception {
        Telas.fecharTudo();
    }

    private FormRelatorios abrirPorPavimento(String pavimento) throws Exception {
        // naTela does not wait, so the window is fetched by Telas.janela, which polls for up to
        // ten seconds until it shows.
        Telas.naTela(() -> new FormRelatorios(logado).setVisible(true));
        FormRelatorios form = Telas.janela(FormRelatorios.class);
        Telas.ler(() -> {
            Telas.achar(form, JComboBox.class, c -> true).setSelectedItem(pavimento);
            return null;
        });
        return form;
    }

    /**
     * Reads, on the event thread, the first label whose text starts with inicio; if no such label
     * exists, achar gives null and the call fails with a NullPointerException.
     */
    private String texto(JFrame form, String inicio) throws Exception {
        return Telas.ler(() -> Telas.achar(form, JLabel.class, l -> l.getText().startsWith(inicio)).getText());
    }

    /** Saves the report through JanelaSalvar and returns the text of each page. */
    private List<String> salvarPdf(String nome) throws Exception {
        // Must be called after the click that opens JanelaSalvar; it waits for that window and
        // takes the chooser inside it.
        JFileChooser seletor = Telas.achar(Telas.janela(JanelaSalvar.class), JFileChooser.class, s -> true);
        File arquivo = pasta.resolve(nome).toFile();
        Telas.naTela(() -> {
            seletor.setSelectedFile(arquivo);
            // Approving the selection makes the form write the PDF to arquivo; the confirmation
            // message then holds its absolute path.
            seletor.approveSelection();
        });
        assertEquals("Relatório salvo em " + arquivo.getAbsolutePath(), Telas.mensagem());
        List<String> paginas = new ArrayList<>();
        try (PDDocument pdf = Loader.loadPDF(arquivo)) {
            PDFTextStripper leitor = new PDFTextStripper();
            // Sorting by position keeps each row's cells on one line in reading order, so the
            // assertions can match a whole row as one string.
            leitor.setSortByPosition(true);
            // PDFBox numbers pages from 1 and the start and end range is inclusive, so each pass
            // extracts exactly one page.
            for (int i = 1; i <= pdf.getNumberOfPages(); i++) {
                leitor.setStartPage(i);
                leitor.setEndPage(i);
                paginas.add(leitor.getText(pdf));
            }
        }
        return paginas;
    }

    @Test
    void resumoMostraOPavimentoEscolhidoEPedeUmPavimento() throws Exception {
        FormRelatorios form = abrirPorPavimento("Pavimento");
        JComboBox<?> combo = Telas.achar(form, JComboBox.class, c -> true);
        assertEquals(List.of("Pavimento", "Térreo", "1º Andar", "2º Andar"),
                Telas.ler(() -> List.of(combo.getItemAt(0), combo.getItemAt(1), combo.getItemAt(2), combo.getItemAt(3))));
        Telas.clicar(form, "Ver Resumo do Relatório");
        // The first item is a placeholder, so asking for the summary while it is selected only
        // shows this error.
        assertTrue(Telas.mensagem().startsWith("Erro ao gerar resumo da pesquisa: Selecione um Pavimento"));

        Telas.ler(() -> {
            combo.setSelectedItem("Térreo");
            return null;
        });
        Telas.clicar(form, "Ver Resumo do Relatório");
        // The click runs later on the event thread, so the label is polled until it matches
        // instead of being read once.
        Telas.esperarIgual("Pavimento: Térreo", () -> texto(form, "Pavimento"));
        assertEquals("Total de Máquinas: 32", texto(form, "Total"));
        // Térreo holds 32 users and a page holds 30 rows, so the summary reports 2 pages.
        assertEquals("Páginas: 2", texto(form, "Páginas"));
    }

    @Test
    void relatorioPorPavimentoTemTrintaLinhasPorPaginaEContinuacao() throws Exception {
        FormRelatorios form = abrirPorPavimento("Térreo");
        // The button text has two spaces and clicar matches it with equals, so it must be typed
        // exactly like this.
        Telas.clicar(form, "Gerar  Relatório por Pavimento");
        List<String> paginas = salvarPdf("terreo.pdf");

        assertEquals(2, paginas.size());
        for (String pagina : paginas) {
            assertTrue(pagina.contains("Relatório de Acompanhamento dos Equipamentos"));
            assertTrue(pagina.contains("Pavimento: Térreo - 32 Computadore(s)."));
            assertTrue(pagina.contains("Nome Id.Computador Tomb. CESU Serie Configuração Proprietário Monitor Tomb. Serie Proprietário"));
        }
        assertTrue(paginas.get(0).contains("Usuário 01 PC-01 1001 501 SM-01 Core i5 8GB SAD Dell P2219H 2001 MN-01 ATI"));
        assertTrue(paginas.get(0).contains("Usuário 30 PC-30"));
        // Users 01 to 30 fill page one and 31 to 32 spill onto the second; users 33 to 36 belong
        // to other pavimentos, so 33 must not appear at all.
        assertFalse(paginas.get(0).contains("Usuário 31"));
        assertTrue(paginas.get(1).contains("Usuário 32 PC-32 1032 532 SM-32 Core i5 8GB SAD Dell P2219H 2032 MN-32 ATI"));
        assertFalse(String.join("", paginas).contains("Usuário 33"));
    }

    @Test
    void relatorioCompletoMostraOTotalESalvaCadaPavimento() throws Exception {
        Telas.naTela(() -> new FormRelatorioCompleto(logado).setVisible(true));
        FormRelatorioCompleto form = Telas.janela(FormRelatorioCompleto.class);
        Telas.clicar(form, "Ver Resumo do Relatório");
        // 36 is the sum over the three pavimentos: 32 + 3 + 1.
        Telas.esperarIgual("Total de Máquinas: 36", () -> texto(form, "Total"));

        Telas.clicar(form, "GERAR Relatório Completo");
        JanelaSalvar salvar = Telas.janela(JanelaSalvar.class);
        // Cancelling must close the save window without writing; waiting until it is no longer
        // displayable makes sure the next click finds a fresh window.
        Telas.naTela(() -> Telas.achar(salvar, JFileChooser.class, s -> true).cancelSelection());
        Telas.esperar(() -> salvar.isDisplayable() ? null : true);

        Telas.clicar(form, "GERAR Relatório Completo");
        List<String> paginas = salvarPdf("completo.pdf");
        // Térreo's 32 rows take two pages at 30 per page and each upper floor takes one, giving
        // four pages in all.
        assertEquals(4, paginas.size());
        assertTrue(paginas.get(1).contains("Pavimento: Térreo - 32 Computadore(s)."));
        assertTrue(paginas.get(2).contains("Pavimento: 1º Andar - 3 Computadore(s)."));
        assertTrue(paginas.get(2).contains("Usuário 35"));
        assertTrue(paginas.get(3).contains("Pavimento: 2º Andar - 1 Computadore(s)."));
        assertTrue(paginas.get(3).contains("Usuário 36"));
        for (String pagina : paginas) {
            assertTrue(pagina.contains("Total Geral: 36"));
        }

        // A row without its configuration is not left half-written: the report stops with an error.
        Usuario_2 semConfiguracao = new Usuario_2();
        semConfiguracao.setNome("Usuário 37");
        assertThrows(NullPointerException.class, () -> form.carregarUsers(semConfiguracao, 95));
    }

    @Test
    void relatorioPersonalizadoSegueAsSelecoes() throws Exception {
        // The filter matches pavimento 1, gerência GETI (even users) and model ProDesk 400
        // (multiples of three), so only multiples of six up to 32 remain: 6, 12, 18, 24 and 30.
        Pavimento terreo = new Pavimento();
        terreo.setIdPavimento(1);
        Usuario_2 filtro = new Usuario_2();
        filtro.setPavimentoUsuario(terreo);
        filtro.setGerencia("GETI");
        filtro.setModeloMicro("ProDesk 400");
        Relatorios selecoes = new Relatorios();
        // A check set to 1 makes the query use that field of the filter.
        selecoes.setRelatorioCheckPavimento(1);
        selecoes.setRelatorioCheckGerencia(1);
        selecoes.setRelatorioCheckModeloMicro(1);

        DadosRelatorios dados = new DadosRelatorios();
        List<String> nomes = new ArrayList<>();
        for (Usuario_2 user : dados.listarUsuarioRelatorioPersonalizado(filtro, selecoes)) {
            nomes.add(user.getNome());
        }
        assertEquals(List.of("Usuário 06", "Usuário 12", "Usuário 18", "Usuário 24", "Usuário 30"), nomes);
        assertEquals(5, dados.contagemUsuariosPersonalizado(filtro, selecoes));

        // With the completo check on, the other filters no longer narrow the result and all 36
        // users come back.
        selecoes.setRelatorioCheckCompleto(1);
        assertEquals(36, dados.listarUsuarioRelatorioPersonalizado(filtro, selecoes).size());
        assertEquals(36, dados.contagemUsuariosPersonalizado(filtro, selecoes));
    }
}

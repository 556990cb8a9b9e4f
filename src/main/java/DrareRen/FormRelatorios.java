/*
 * Swing window that lets a user pick one floor (Pavimento), preview how many machines and PDF
 * pages a per-floor report would have, and build that report as a DynamicPDF Document that is
 * handed to a save window. Floors are loaded once into allPavimentos, whose order matches the
 * combo box after its leading placeholder entry. The report handler creates landscape pages and
 * points the shared field pagina at the current page. It then calls carregarLista for the column
 * headers and carregarUsers for each row, starting a new page every 30 rows. The subtotalPavimento
 * field carries the per-floor count into the page header, so it must be set before headers are
 * drawn.
 */
package DrareRen;

import Geral.Fachada;

import Login.LoginUser;

import Principal.TelaPrincipal;

import RendaTia.Pavimento.Pavimento;

import Usuario.Usuario_2;

import com.cete.dynamicpdf.Document;
import com.cete.dynamicpdf.Page;
import com.cete.dynamicpdf.PageOrientation;
import com.cete.dynamicpdf.PageSize;
import com.cete.dynamicpdf.TextAlign;
import com.cete.dynamicpdf.pageelements.Label;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

public class FormRelatorios extends JFrame {

    private Object printService;
    private LoginUser logado;
    /**
     * Floors as returned by Fachada in comboBoxListagem; combo entry i+1 shows element i, so both
     * buttons subtract one from the selected index. Stays null if loading failed.
     */
    private ArrayList<Pavimento> allPavimentos;

    ArrayList<Usuario_2> listaDeUsuariosRelatorio;
    /**
     * Users of the floor currently being written; the report loop overwrites it for each floor
     * before iterating it.
     */
    ArrayList<Usuario_2> listaDeUsuariosRelatorioCompleto;
    /**
     * Floors returned for the selected filter in the report handler; it drives the outer loop
     * there.
     */
    ArrayList<Pavimento> listaDePavimentos;
    /**
     * Machine count for the floor being previewed or reported. carregarLista prints it in each
     * page header, so the report loop refreshes it for every floor before drawing headers.
     */
    int subtotalPavimento;
    int totalGeral;

    public FormRelatorios() {
       
        // initComponents must run before comboBoxListagem, which replaces the model of the combo
        // box created there. setLocationRelativeTo(null) centres the frame on screen.
        initComponents();
        setLocationRelativeTo(null);
        setTitle("Relatório Equipamentos SAD");
        comboBoxListagem();
    }
    
        /**
         * Sets the window icon from a path relative to the working directory, written with Windows
         * separators. If reading fails, the IOException is ignored and the frame keeps its default
         * icon.
         */
        void icone(){
    BufferedImage img = null;
        try {
            img = ImageIO.read(new File("src\\resources\\favicon-cor.png"));
            this.setIconImage(img);
        } catch (IOException exe) {
        }
    }

    /**
     * Constructor used with a logged-in user. logado is needed later as the PDF creator and
     * author, and it is passed on when returning to TelaPrincipal or opening
     * FormRelatorioCompleto.
     */
    public FormRelatorios(LoginUser logado) {
        icone();
        initComponents();
        setLocationRelativeTo(null);
        setTitle("Relatório Equipamentos SAD");
        comboBoxListagem();
        this.logado = logado;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        ComboBoxPavimento = new JComboBox<>();
        ButtonPreverPavimento = new JButton();
        ButtonSair = new JButton();
        textoPavimento = new JLabel();
        textoSubTotal = new JLabel();
        jSeparator2 = new JSeparator();
        jButtonRel_Pav_Paisagem = new JButton();
        jLabel4 = new JLabel();
        jSeparator4 = new JSeparator();
        jLabel5 = new JLabel();
        textoPaginas = new JLabel();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        jMenuItem2 = new JMenuItem();
        jMenuItem1 = new JMenuItem();

        // Closing this window by its title bar ends the application; the navigation handlers call
        // dispose() after opening the next window, which releases only this frame.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setResizable(false);

        // Placeholder items only. comboBoxListagem replaces this model with the loaded floors, so
        // these remain only if loading fails.
        ComboBoxPavimento.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // Button icons load from the classpath folder /resources/Icons, unlike icone(), which
        // reads from the file system.
        ButtonPreverPavimento.setIcon(new ImageIcon(getClass().getResource("/resources/Icons/compare_documents3.png"))); // NOI18N
        ButtonPreverPavimento.setText("Ver Resumo do Relatório");
        ButtonPreverPavimento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ButtonPreverPavimentoActionPerformed(evt);
            }
        });

        ButtonSair.setIcon(new ImageIcon(getClass().getResource("/resources/Icons/arrow_left_32.png"))); // NOI18N
        ButtonSair.setText("Voltar à Janela Principal");
        ButtonSair.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ButtonSairActionPerformed(evt);
            }
        });

        textoPavimento.setText("Pavimento:");

        textoSubTotal.setText("Total de Máquinas:");

        jButtonRel_Pav_Paisagem.setIcon(new ImageIcon(getClass().getResource("/resources/Icons/file_format_pdf.png")));
        jButtonRel_Pav_Paisagem.setText("Gerar  Relatório por Pavimento");
        jButtonRel_Pav_Paisagem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRel_Pav_PaisagemActionPerformed(evt);
            }
        });

        jLabel4.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        jLabel4.setText("Relatório por Pavimento");

        jLabel5.setText("Escolha um filtro para criação do relatório.");

        textoPaginas.setText("Páginas:");

        jMenu1.setText("Arquivo");

        jMenuItem2.setText("Relatório Completo");
        jMenuItem2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem2);

        jMenuItem1.setText("Sair");
        jMenuItem1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem1);

        jMenuBar1.add(jMenu1);

        setJMenuBar(jMenuBar1);

        // All controls sit in one stretched column; the PDF button's preferred width of 258 is the
        // widest explicit size in it. The vertical group fixes the top-to-bottom order: title,
        // hint, combo, preview button, three summary labels, separator, PDF button, separator,
        // back button.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(ButtonPreverPavimento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jSeparator2)
                        .addComponent(ButtonSair, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(ComboBoxPavimento, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jButtonRel_Pav_Paisagem, GroupLayout.DEFAULT_SIZE, 258, Short.MAX_VALUE)
                        .addComponent(jSeparator4)
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                .addComponent(jLabel4)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                    .addComponent(jLabel5)
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(16, 16, 16)
                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                            .addComponent(textoPaginas)
                                            .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                                .addComponent(textoPavimento, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(textoSubTotal, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))))
                            .addGap(0, 0, Short.MAX_VALUE)))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addGap(19, 19, 19)
                    .addComponent(jLabel4)
                    .addGap(43, 43, 43)
                    .addComponent(jLabel5)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(ComboBoxPavimento, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(ButtonPreverPavimento)
                    .addGap(12, 12, 12)
                    .addComponent(textoPavimento)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(textoSubTotal)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(textoPaginas)
                    .addGap(18, 18, 18)
                    .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jButtonRel_Pav_Paisagem)
                    .addPreferredGap(ComponentPlacement.UNRELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(ButtonSair, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );

        // pack sizes the frame from the layout's preferred sizes; with setResizable(false) that
        // size stays fixed.
        pack();
    }                       
    /**
     * Portrait page created when the frame is built. It is only a default: the report handler
     * replaces it with a new landscape page before any label is added. Both carregarLista and
     * carregarUsers add to whichever page this field holds.
     */
    Page pagina = new Page(PageSize.LETTER, PageOrientation.PORTRAIT, 54.0f);
    // Variables declaration - do not modify                     
    private JButton ButtonPreverPavimento;
    private JButton ButtonSair;
    private JComboBox ComboBoxPavimento;
    private JButton jButtonRel_Pav_Paisagem;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JMenu jMenu1;
    private JMenuBar jMenuBar1;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem2;
    private JSeparator jSeparator2;
    private JSeparator jSeparator4;
    private JLabel textoPaginas;
    private JLabel textoPavimento;
    private JLabel textoSubTotal;
    // End of variables declaration                   

    private void ButtonPreverPavimentoActionPerformed(ActionEvent evt) {
        try {
                    Usuario_2 userPreverRelatorio = new Usuario_2();
                    try {
                        // Subtracting one skips the "Pavimento" placeholder, so selecting the
                        // third entry (index 2) picks allPavimentos.get(1). The placeholder gives
                        // -1 and an empty selection gives -2, and get throws for both.
                        int SelecionadoPavimentoRelatorio = ComboBoxPavimento.getSelectedIndex() - 1;
                        userPreverRelatorio.setPavimentoUsuario(allPavimentos.get(SelecionadoPavimentoRelatorio));
                    } catch (Exception e) {
                        // Every failure here, whether a bad index or allPavimentos never loaded,
                        // ends up as this same prompt in the outer dialog.
                        throw new Exception("Selecione um Pavimento para o Relatório!\nCaso deseje um relatório completo clique em \"Arquivo > Relatório Completo\".");
                    }
                    DadosRelatorios dadosUserPavimentoRelatorio = new DadosRelatorios();
                    // Only the count is fetched; the preview never loads the users themselves.
                    subtotalPavimento = dadosUserPavimentoRelatorio.contagemUsuariosPavimento(userPreverRelatorio);
                    textoPavimento.setText("Pavimento: " + userPreverRelatorio.getPavimentoUsuario().getPavimento());
                    textoSubTotal.setText("Total de Máquinas: " + subtotalPavimento);
                    // Uses 30 rows per page, the same limit the report loop uses, so these labels
                    // predict its page count. A count of 0 still shows one page, matching the
                    // single header page the report creates for an empty floor.
                    if (subtotalPavimento <= 30) {
                        textoPaginas.setText("Páginas: 1");
                    } else if (subtotalPavimento > 30 && subtotalPavimento <= 60) {
                        textoPaginas.setText("Páginas: 2");
                    } else if (subtotalPavimento > 60 && subtotalPavimento <= 90) {
                        textoPaginas.setText("Páginas: 3");
                    } else {
                        // Ceiling division for counts above 90: 95 gives (95 + 29) / 30 = 124 / 30
                        // = 4 pages. For 1 to 90 the earlier branches give the same result as this
                        // formula.
                        textoPaginas.setText("Páginas: " + (subtotalPavimento + 29) / 30);
                    }

                } catch (Exception ex) {
                    // Using rootPane as the parent centres the message over this window.
                    JOptionPane.showMessageDialog(this.rootPane, "Erro ao gerar resumo da pesquisa: " + ex.getMessage());
                }
    }                                           

    /**
     * Returns to TelaPrincipal with the same logged-in user, then releases this frame.
     */
    private void ButtonSairActionPerformed(ActionEvent evt) {                                           
        TelaPrincipal inicial = new TelaPrincipal(logado);
        inicial.setVisible(true);
        dispose();
    }                                          

    /**
     * The menu item "Sair" does the same as the back button rather than closing the application.
     */
    private void jMenuItem1ActionPerformed(ActionEvent evt) {                                           
        TelaPrincipal inicial = new TelaPrincipal(logado);
        inicial.setVisible(true);
        dispose();
    }                                          

    /**
     * Writes the title, floor line and column headers onto this.pagina, so the caller must point
     * pagina at the page to fill first. It is called once for each new page, including
     * continuation pages, so the headers repeat on every page.
     */
    public void carregarLista(Pavimento pavimentoDaLista) {
        // The text contains a newline, giving a two-line title inside a 100-point-high box.
        String titulo = "Relatório de Acompanhamento dos Equipamentos\nSecretaria de Administração de Pernambuco";
        Label objLabeTitulo = new Label(titulo,
                100.0f,
                -30f,
                504.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                14.0f,
                TextAlign.CENTER);
        // Each label keeps its own coordinates on the page it is added to; nothing here advances a
        // cursor.
        pagina.getElements().add(objLabeTitulo);
        

        // Reads subtotalPavimento, so the caller has to store this floor's count beforehand;
        // continuation pages repeat the same total.
        String pavimento = "Pavimento: " + pavimentoDaLista.getPavimento() +" - "+subtotalPavimento+" Computadore(s).";
        Label objLabelPavimento = new Label(pavimento,
                -30.0f,
                40.0f,
                300.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                10.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelPavimento);

        //Lista de Computadores Gabinete
        String usuario = "Nome";
        // Header row at y = 70. Each column's x offset is reused by carregarUsers, so the data
        // lines up under its heading.
        Label objLabelusuario = new Label(usuario,
                -30.0f,
                70.0f,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelusuario);

        String hostName = "Id.Computador";
        Label objLabelHostName = new Label(hostName,
                105.0f,
                70.0f,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelHostName);

        String tomboGab = "Tomb.";
        Label objLabelTomboGab = new Label(tomboGab,
                185.0f,
                70.0f,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelTomboGab);
        
        
        String cmtechGab = "CESU";
        Label objLabelcmtechGab = new Label(cmtechGab,
                225.0f,
                70.0f,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelcmtechGab);

        String serieGab = "Serie";
        Label objLabelSerieGab = new Label(serieGab,
                272.0f,
                70.0f,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelSerieGab);

        String configGab = "Configuração";
        Label objLabelConfigGab = new Label(configGab,
                337.0f,
                70.0f,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelConfigGab);

        String propGab = "Proprietário";
        Label objLabelPropGab = new Label(propGab,
                427.0f,
                70.0f,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelPropGab);
        
        //Lista de Computadores Monitor
        String modeloMonitor = "Monitor";
        // Monitor columns start at x = 485, to the right of the computer columns.
        Label objLabelModeloMonitor = new Label(modeloMonitor,
                485.0f,
                70.0f,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelModeloMonitor);
        
        String TomboMonitor = "Tomb.";
        Label objLabelTomboMonitor = new Label(TomboMonitor,
                557.0f,
                70.0f,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelTomboMonitor);
        
        String serieMonitor = "Serie";
        Label objLabelSerieMonitor = new Label(serieMonitor,
                595.0f,
                70.0f,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelSerieMonitor);
        
        String propMonitor = "Proprietário";
        Label objLabelPropMonitor = new Label(propMonitor,
                669.0f,
                70.0f,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelPropMonitor);
    }

    /**
     * Adds one row of computer and monitor fields to this.pagina at the given height, using the
     * same x offsets as the headers in carregarLista. Any exception stops the row where it happens
     * and is passed on to the caller, which ends the report with an error message.
     */
    public void carregarUsers(Usuario_2 user, int altura) {
        try{
        //Computador
        String userRelatorio = user.getNome();
        // The name column shares x = -30 with the "Nome" header. altura comes from the caller,
        // which has already advanced it by 15 for this row.
        Label objLabelNomeUser = new Label(userRelatorio,
                -30.0f,
                altura,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelNomeUser);

        String hostNameRelatorio = user.getNomepc();
        Label objLabelHostNameRelatorio = new Label(hostNameRelatorio,
               105.0f,
                altura,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelHostNameRelatorio);
        
        // Appending "" turns the value into the String that Label takes, whatever the getter's
        // type.
        String tomboRelatorio = user.getTombamentoMicro()+"";
        Label objLabelTomboMicro = new Label(tomboRelatorio,
                185.0f,
                altura,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelTomboMicro);
		
		String cmtechRelatorio = user.getEtiquetaCESU()+"";
        Label objLabelcmtechMicro = new Label(cmtechRelatorio,
                225.0f,
                altura,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelcmtechMicro);

        String serieRelatorio = user.getSerieMicro();
        Label objLabelSerieMicro = new Label(serieRelatorio,
                272.0f,
                altura,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelSerieMicro);

        String configRelatorio = user.getConfigMicro().getConfiguracao();
        Label objLabelConfiguracaoMicro = new Label(configRelatorio,
                337.0f,
                altura,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelConfiguracaoMicro);

        String propMicroRelatorio = user.getProprietarioMicro().getProprietario();
        Label objLabelPropMicro = new Label(propMicroRelatorio,
                427.0f,
                altura,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelPropMicro);
        
        //Monitor
        String modeloMRelatorio = user.getModeloMonitor().getModelo();
        // Monitor fields start at x = 485, matching the "Monitor" header written by carregarLista.
        Label objLabelModeloMonitor = new Label(modeloMRelatorio,
                485.0f,
                altura,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelModeloMonitor);
        
        String tomboMRelatorio = user.getTombamentoMonitor()+"";
        Label objLabelTomboMonitor = new Label(tomboMRelatorio,
                557.0f,
                altura,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelTomboMonitor);
        
        String serieMRelatorio = user.getSerieMonitor();
        Label objLabelSerieMonitor = new Label(serieMRelatorio,
                595.0f,
                altura,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelSerieMonitor);
        
        String propMRelatorio = user.getProprietarioMonitor().getProprietario();
        Label objLabelPropMonitor = new Label(propMRelatorio,
                669.0f,
                altura,
                200.0f,
                100.0f,
                com.cete.dynamicpdf.Font.getHelvetica(),
                8.0f,
                TextAlign.LEFT);
        pagina.getElements().add(objLabelPropMonitor);
        }catch(Exception e){
            throw e;
        }
    }

    /**
     * Builds the whole report for the selected floor, then hands it to JanelaSalvar. Any failure
     * shows a single dialog, and no save window opens.
     */
    private void jButtonRel_Pav_PaisagemActionPerformed(ActionEvent evt) {
        try {
            Document documento = new Document();
            // logado must be set, which only the LoginUser constructor does; otherwise this line
            // throws and the outer catch reports it.
            documento.setCreator(logado.getLogin());
            documento.setAuthor(logado.getLoga());
            documento.setTitle("Equipamentos SAD");

            Pavimento filtroPavimento;
            try {
                // Same index mapping as the preview: the combo index minus one addresses
                // allPavimentos.
                int SelecionadoPavimentoRelatorio = ComboBoxPavimento.getSelectedIndex() - 1;
                filtroPavimento = allPavimentos.get(SelecionadoPavimentoRelatorio);
            } catch (Exception e) {
                throw new Exception("Selecione um Pavimento para o Relatório!\nCaso deseje um relatório completo clique em \"Arquivo > Relatório Completo\".");
            }
            DadosRelatorios dadosPavimentoRelatorio = new DadosRelatorios();
            // Each floor returned here gets its own run of pages. An empty list reaches
            // JanelaSalvar as a document with no pages.
            listaDePavimentos = dadosPavimentoRelatorio.listarPavimento(filtroPavimento);
            //CORPO DO RELATÓRIO
            int altura = 0;
            // numMax is the number of rows per page, numMin the step added per row, and numAtual
            // the rows on the current page; all are reset for each floor.
            int numMax = 0;
            int numMin = 0;
            int numAtual = 0;
            for (Pavimento pavimentoDaLista : listaDePavimentos) {
                try {

                    // This local variable shadows the field; the assignment to this.pagina below
                    // is what makes carregarLista and carregarUsers draw on it. The page is Letter
                    // size, landscape, with a 54-point margin.
                    Page pagina = new Page(PageSize.LETTER, PageOrientation.LANDSCAPE, 54.0f);
                    documento.getPages().add(pagina);
                    this.pagina = pagina;
                    // Rows start below the y = 70 header row, so the first row is drawn at 80 + 15
                    // = 95.
                    altura = 80;
                    numMax = 30;
                    numMin = 1;
                    numAtual = 0;

                } catch (Exception ex) {
                    // These per-floor steps wrap a failure in a message naming the floor and drop
                    // the original message. The continuation-page and row steps below append it
                    // instead.
                    throw new Exception("Erro ao criar primeira página do pavimento: " + pavimentoDaLista.getPavimento());
                }

                try {
                    Usuario_2 userPavimentoRelatorio = new Usuario_2();
                    userPavimentoRelatorio.setPavimentoUsuario(pavimentoDaLista);
                    DadosRelatorios dadosRelatorioTotal = new DadosRelatorios();
                    // The list and the count come from separate calls. Rows follow the list, while
                    // the header and the preview show the count.
                    listaDeUsuariosRelatorioCompleto = dadosRelatorioTotal.listarUsuarioPavimentoRelatorio(userPavimentoRelatorio);
                    subtotalPavimento = dadosRelatorioTotal.contagemUsuariosPavimento(userPavimentoRelatorio);
                } catch (Exception ex) {
                    throw new Exception("Erro ao carregar usuários do pavimento: " + pavimentoDaLista.getPavimento());
                }

                try {
                    // Draws the headers for the floor's first page; this needs subtotalPavimento
                    // set just above.
                    carregarLista(pavimentoDaLista);
                } catch (Exception ex) {
                    throw new Exception("Erro ao definir título e colunas da primeira página do pavimento: " + pavimentoDaLista.getPavimento());
                }

                // An empty list leaves the floor with only its header page.
                for (Usuario_2 user : listaDeUsuariosRelatorioCompleto) {
                    try {
                        // Page break after 30 rows. With 45 users, rows 1 to 30 sit at y 95
                        // through 530 on the first page; the 31st user opens a second page, and
                        // rows 31 to 45 sit at y 95 through 305.
                        if (numAtual == numMax) {
                            Page pagina = new Page(PageSize.LETTER, PageOrientation.LANDSCAPE, 54.0f);
                            documento.getPages().add(pagina);
                            this.pagina = pagina;
                            numAtual = 0;
                            altura = 80;
                            carregarLista(pavimentoDaLista);
                            // The net effect of these three lines is numAtual = 0 and altura = 80,
                            // the same starting point as a floor's first page.
                            numAtual = numAtual + numMin;
                            numAtual = 0;
                            altura = 80;
                        }
                    } catch (Exception ex) {
                        throw new Exception("Erro ao Criar Página de Continuação: " + ex.getMessage());
                    }

                    try {
                        // altura is advanced before drawing, so each row sits 15 points below the
                        // previous one.
                        altura = altura + 15;
                        // A row whose data fails partway ends the report here, so no document
                        // with a half-written row reaches the save window.
                        carregarUsers(user, altura);
                        // A row is counted only after all of its labels were added.
                        numAtual = numAtual + numMin;
                    } catch (Exception ex) {
                        throw new Exception("Erro Executar função \"CarregarUser()\" : " + ex.getMessage());
                    }

                }

            }
            // Reached only when every floor was built without an exception; filtroPavimento goes
            // along with the document.
            JanelaSalvar salvar = new JanelaSalvar(documento, filtroPavimento);
            salvar.setVisible(true);

        } catch (Exception ex) {
            // With a null parent, the dialog is centred on screen rather than over this window.
            JOptionPane.showMessageDialog(null, "Erro ao tentar gerar relatório: " + ex.getMessage());
        }
    }

    /**
     * Opens the all-floors form with the same user and closes this one.
     */
    private void jMenuItem2ActionPerformed(ActionEvent evt) {                                           
        FormRelatorioCompleto relatorioCompleto = new FormRelatorioCompleto(logado);
        relatorioCompleto.setVisible(true);
        dispose();
    }                                          

    /**
     * Loads floors into allPavimentos and builds the combo model. The inner catch adds a "no floor
     * registered" message and the outer one shows it, so a failure leaves the placeholder model
     * from initComponents in place.
     */
    private void comboBoxListagem() {
        try {
            try {
                Pavimento comboPavimento = new Pavimento();
                // An empty name is passed as the filter to Fachada's listarPavimento, and the
                // returned list becomes allPavimentos.
                comboPavimento.setPavimento("");
                allPavimentos = Fachada.getInstancia().listarPavimento(comboPavimento);

                DefaultComboBoxModel listaComboPavimento = new DefaultComboBoxModel();
                //Imprime o primeiro elemento
                listaComboPavimento.addElement("Pavimento");
                // Entries are added in allPavimentos order, which keeps the index mapping valid.
                for (int i = 0; i < allPavimentos.size(); i++) {
                    Pavimento nomeComboPavimento = allPavimentos.get(i);
                    //Imprime os elementos do combobox
                    listaComboPavimento.addElement(nomeComboPavimento.getPavimento());

                }
                ComboBoxPavimento.setModel(listaComboPavimento);
            } catch (Exception e) {
                throw new Exception("Não existe nenhumo Pavimento cadastrado no banco de dados " + e.getMessage());
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Erro ao carregar opções do Combo Box :" + e.getMessage());
        }
    }

    /**
     * Standalone launch: it tries the Nimbus look and feel, logging any failure and keeping the
     * default look, then opens the form.
     */
    public static void main(String[] args) {

        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(FormRelatorios.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FormRelatorios.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FormRelatorios.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FormRelatorios.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The frame is created on the event dispatch thread, as Swing requires for its components.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Uses the no-argument constructor, so logado stays null in this window.
                new FormRelatorios().setVisible(true);
            }
        });
    }

}

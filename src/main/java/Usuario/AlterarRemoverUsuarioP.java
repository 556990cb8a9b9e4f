/*
 * Builds a Swing window for choosing a change to user records: a table, a field to set with its
 * new value, and a second field and value that pick which records match. initComponents creates
 * every widget, fills the combo boxes, wires a single item listener and lays everything out with
 * GroupLayout before packing. The only behaviour wired here is that listener, which enables or
 * disables comboboxDefinirValor depending on the field chosen in campoDefinirCampo. main picks the
 * Nimbus look and feel when it is installed, then builds and shows the window on the event
 * dispatch thread.
 */
package Usuario;

import java.awt.EventQueue;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Every component field stays null until initComponents assigns it, so nothing may touch the
 * fields before the constructor has run.
 */
public class AlterarRemoverUsuarioP extends JFrame {


    /**
     * Builds, fills, lays out and packs the whole form, so the returned frame is ready for
     * setVisible.
     */
    public AlterarRemoverUsuarioP() {
        initComponents();
    }


    /**
     * Steps run in a fixed order: create all components, set texts and models, attach the
     * listener, build both layout groups, then pack.
     */
    private void initComponents() {

        jSeparator1 = new JSeparator();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        campoTabelas = new JComboBox<>();
        jLabel3 = new JLabel();
        jSeparator2 = new JSeparator();
        jLabel4 = new JLabel();
        campoDefinirCampo = new JComboBox<>();
        jLabel5 = new JLabel();
        campoDefinirValor = new JTextField();
        comboboxDefinirValor = new JComboBox<>();
        jLabel6 = new JLabel();
        campoWHERECampo = new JComboBox<>();
        jLabel7 = new JLabel();
        campoWHEREValor = new JTextField();
        comboxWHEREValor = new JComboBox<>();
        jLabel8 = new JLabel();
        jButton1 = new JButton();
        jSeparator3 = new JSeparator();
        jButton2 = new JButton();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();

        // Closing this window ends the whole JVM rather than just hiding the frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        jLabel1.setText("Ação:");
        jLabel2.setText("Alterar");
        // The table choice holds one entry, so "Usuários" is always the selection.
        campoTabelas.setModel(new DefaultComboBoxModel<>(new String[] { "Usuários" }));
        jLabel3.setText("Alteração");
        jLabel4.setText("Definir o campo");
        // DefaultComboBoxModel selects the first element of a non-empty array, so "Selecionar
        // Campo" starts selected. The listener is added after this line, so that initial selection
        // fires no event and comboboxDefinirValor starts enabled.
        campoDefinirCampo.setModel(new DefaultComboBoxModel<>(new String[] { "Selecionar Campo", "Nome", "Gerência", "Cargo", "Pavimento", "Host Name", "Tombo do Micro", "Série do Micro", "CMTECH", "Configuração", "Marca do Micro", "Modelo do Micro", "Plataforma", "Proprietário do Micro", "Sistema Operacional", "Tombo do Monitor", "Série do Monitor", "Marca do Monitor", "Modelo do Monitor", "Proprietário do Monitor", "Garantia", "Versão do Office" }));
        // JComboBox fires two events per change, DESELECTED for the old item and SELECTED for the
        // new one. The handler ignores the event and reads the current selection, so both calls
        // give the same result.
        campoDefinirCampo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(final ItemEvent evt) {
                campoDefinirCampoItemStateChanged(evt);
            }
        });
        jLabel5.setText("=");
        comboboxDefinirValor.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jLabel6.setText("Onde o campo");
        // Holds the same field list as campoDefinirCampo, but no listener is attached, so choosing
        // here does not change whether comboxWHEREValor is enabled.
        campoWHERECampo.setModel(new DefaultComboBoxModel<>(new String[] { "Selecionar Campo", "Nome", "Gerência", "Cargo", "Pavimento", "Host Name", "Tombo do Micro", "Série do Micro", "CMTECH", "Configuração", "Marca do Micro", "Modelo do Micro", "Plataforma", "Proprietário do Micro", "Sistema Operacional", "Tombo do Monitor", "Série do Monitor", "Marca do Monitor", "Modelo do Monitor", "Proprietário do Monitor", "Garantia", "Versão do Office" }));
        jLabel7.setText("=");
        comboxWHEREValor.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jLabel8.setText("Alterar");
        jButton1.setText("Executar Alterações");
        jButton2.setText("Sair");
        // jMenu1 is given no text, so the bar shows a single menu with an empty title.
        jMenuBar1.add(jMenu1);
        setJMenuBar(jMenuBar1);

        // GroupLayout is bound to one container, so the same content pane must be passed here and
        // set as its layout on the next line.
        final GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // (jButton2, PREFERRED_SIZE, 78, PREFERRED_SIZE) pins the minimum and maximum to the
        // preferred size, giving a fixed 78 px width. (campoDefinirCampo, 0, 193, Short.MAX_VALUE)
        // can shrink to 0, prefers 193 px and absorbs extra width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(13, 13, 13).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(10, 10, 10).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel1).addComponent(jLabel2)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jSeparator1).addComponent(jSeparator2).addComponent(jSeparator3).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel3).addComponent(jButton1)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup().addComponent(jLabel8).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(campoTabelas, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jLabel4).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(campoDefinirCampo, 0, 193, Short.MAX_VALUE)).addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup().addComponent(jLabel6).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(campoWHERECampo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(jLabel7).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(comboxWHEREValor, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addGroup(layout.createSequentialGroup().addComponent(jLabel5).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(comboboxDefinirValor, 0, 320, Short.MAX_VALUE).addComponent(campoDefinirValor))))).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addComponent(campoWHEREValor, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE))).addGap(16, 16, 16)))));
        // Rows run top to bottom: jLabel3, a 10 px separator, the baseline row from campoTabelas
        // to comboboxDefinirValor, campoDefinirValor under it, a 34 px gap, the match row,
        // campoWHEREValor, a 26 px gap, another separator, jLabel1 and jLabel2, an 18 px gap, the
        // last separator, then both buttons fixed at 34 px high. GroupLayout throws when a
        // component sits in only one axis, so every component added here must also appear in the
        // horizontal group.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGap(23, 23, 23).addComponent(jLabel3).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoTabelas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel4).addComponent(campoDefinirCampo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel5).addComponent(comboboxDefinirValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel8)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDefinirValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(34, 34, 34).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(comboxWHEREValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoWHERECampo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel7))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoWHEREValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(26, 26, 26).addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jLabel1).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jLabel2).addGap(18, 18, 18).addComponent(jSeparator3, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE).addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // Sizes the frame to the preferred sizes the layout computes, so it must come after both
        // groups are set.
        pack();
    }


    // Free-text fields disable the value combo box.
    private void campoDefinirCampoItemStateChanged(final ItemEvent evt) {
        // getSelectedItem returns Object, and equals compares it with each String label in turn.
        // For example, choosing "Garantia" fails the first seven tests, matches the eighth and
        // disables the combo.
        if (this.campoDefinirCampo.getSelectedItem().equals("Nome")) {
            this.comboboxDefinirValor.setEnabled(false);
        }
        else if (this.campoDefinirCampo.getSelectedItem().equals("Host Name")) {
            this.comboboxDefinirValor.setEnabled(false);
        }
        else if (this.campoDefinirCampo.getSelectedItem().equals("Tombo do Micro")) {
            this.comboboxDefinirValor.setEnabled(false);
        }
        else if (this.campoDefinirCampo.getSelectedItem().equals("Série do Micro")) {
            this.comboboxDefinirValor.setEnabled(false);
        }
        else if (this.campoDefinirCampo.getSelectedItem().equals("CMTECH")) {
            this.comboboxDefinirValor.setEnabled(false);
        }
        else if (this.campoDefinirCampo.getSelectedItem().equals("Tombo do Monitor")) {
            this.comboboxDefinirValor.setEnabled(false);
        }
        else if (this.campoDefinirCampo.getSelectedItem().equals("Série do Monitor")) {
            this.comboboxDefinirValor.setEnabled(false);
        }
        else if (this.campoDefinirCampo.getSelectedItem().equals("Garantia")) {
            this.comboboxDefinirValor.setEnabled(false);
        }
        else {
            // Reached for every other label, including "Selecionar Campo" and "Cargo". It
            // re-enables the combo, so moving from "Nome" to "Cargo" restores it.
            this.comboboxDefinirValor.setEnabled(true);
        }
    }


    /**
     * The look and feel is set before any component exists, so the frame is built with it from the
     * start.
     */
    public static void main(final String[] args) {
        try {
            // If no installed look and feel is named "Nimbus", the loop ends without a change and
            // the default stays in use.
            for (final UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        }
        catch (ClassNotFoundException ex) {
            // Each failure is logged at SEVERE with no message, and startup goes on with whatever
            // look and feel is active.
            Logger.getLogger(AlterarRemoverUsuarioP.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex) {
            Logger.getLogger(AlterarRemoverUsuarioP.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex) {
            Logger.getLogger(AlterarRemoverUsuarioP.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(AlterarRemoverUsuarioP.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Swing components should be created and used on the event dispatch thread, so the frame
        // is built inside invokeLater, not on the main thread.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new AlterarRemoverUsuarioP().setVisible(true);
            }
        });
    }


    /**
     * The combo fields are raw JComboBox types, so getSelectedItem yields Object and the handler
     * compares it with equals.
     */
    private JComboBox campoDefinirCampo;
    private JTextField campoDefinirValor;
    private JComboBox campoTabelas;
    private JComboBox campoWHERECampo;
    private JTextField campoWHEREValor;
    /**
     * Its enabled state is the one piece of UI state changed after construction, set only by
     * campoDefinirCampoItemStateChanged.
     */
    private JComboBox comboboxDefinirValor;
    private JComboBox comboxWHEREValor;
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JMenu jMenu1;
    private JMenuBar jMenuBar1;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
}

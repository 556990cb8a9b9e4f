/*
 * Shows a Swing window that lists Cargo entries from Fachada in a one-column table, filtered by a
 * text field, and lets the user remove one entry or open the edit or create screens. Listing
 * stores the result in listaArray and rebuilds the table from it, so table row i is listaArray
 * element i; removal and editing read the selected row as an index into that list. Both
 * constructors build the components and then click Listar once, so the table is filled on open.
 * Each navigation handler shows the next screen with the LoginUser and then disposes this frame.
 */
package RendaTia.Cargo;

import Geral.Fachada;

import Login.LoginUser;

import Principal.TelaPrincipal;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;

public class ListarCargo extends JFrame {
    
    /**
     * Session user handed to every screen opened from here; stays null when built with the
     * no-argument constructor, as main does.
     */
    private LoginUser logado;
    /**
     * Cargo list from the last successful listing, in table row order; null until a listing
     * succeeds, and shortened in place by a removal.
     */
    ArrayList<Cargo> listaArray;

    public ListarCargo() {
        initComponents();
        setTitle("Listagem de Cargos");
        this.setLocationRelativeTo(null);
        // doClick runs the listing handler synchronously, so the table is filled from Fachada
        // before the constructor returns; with the field still empty, an empty filter is sent.
        jButtonListar.doClick();
    }
    public ListarCargo(LoginUser logado) {
        initComponents();
        setTitle("Listagem de Cargos");
        this.setLocationRelativeTo(null);
        this.logado = logado;
        jButtonListar.doClick();
    }

    /**
     * Opens the main screen with the same session user, then releases this frame.
     */
    private void jButtonVoltarActionPerformed(ActionEvent evt) {
        TelaPrincipal inicial = new TelaPrincipal(logado);
        inicial.setVisible(true);
        dispose();
    }

    private void jButtonRemoverActionPerformed(ActionEvent evt) {
        // Only a YES answer proceeds; NO or closing the dialog falls to the cancellation message.
        int confirmDialog = JOptionPane.showConfirmDialog(new JFrame(), "Tem certeza que deseja remover este Cargo? \n(É necessário que nenhum usu\u00e1rio possua este Cargo)", "Remover Cargo", JOptionPane.YES_NO_OPTION);
        if (confirmDialog == JOptionPane.YES_OPTION) {
            try {
                // Columns cannot be reordered and no sorter is installed, so the view row equals
                // the listaArray index. Until a listing succeeds, listaArray is null and the rows
                // are only placeholders.
                if (listaArray != null && ListaDB.getSelectedRow() >= 0) {
                    Cargo removerCargo = listaArray.get(ListaDB.getSelectedRow());
                    // The index is kept so the same element can be dropped from listaArray once
                    // the Fachada removal has returned without error.
                    int selectedrow = ListaDB.getSelectedRow();
                    // If this throws, the catch shows the exception message and both listaArray
                    // and the table stay as they were.
                    Fachada.getInstancia().removerCargo(removerCargo);
                    JOptionPane.showMessageDialog(null, "Cargo removido com sucesso!");
                    // The local list is trimmed instead of listing again, so the table shows the
                    // previous filter result minus this entry; with three rows and row 1 removed,
                    // former rows 0 and 2 become rows 0 and 1.
                    listaArray.remove(selectedrow);

                    // Unlike the model set in initComponents, a plain DefaultTableModel leaves
                    // cells editable and reports Object as the column class; edits in the table do
                    // not reach listaArray.
                    DefaultTableModel tabela = new DefaultTableModel();
                    tabela.setColumnIdentifiers(new String[]{"Descrição do Cargo"});
                    for (Cargo este : listaArray) {
                        tabela.addRow(new String[]{este.getCargo()});
                    }
                    ListaDB.setModel(tabela);
                } else {
                    JOptionPane.showMessageDialog(rootPane, "Escolha algum Cargo da lista para remover.");
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        } else {
            JOptionPane.showMessageDialog(rootPane, "Operação cancelada.");
        }

    }
    
    private void jButtonListarActionPerformed(ActionEvent evt) {
        try {
            Cargo filtroCargo = new Cargo();
            // A blank or whitespace-only field becomes an empty filter; otherwise the untrimmed
            // text is sent, so surrounding spaces reach listarCargo.
            if (!campoListar.getText().trim().equals("")) {
                filtroCargo.setCargo(this.campoListar.getText());
            } else {
                filtroCargo.setCargo("");
            }
            // listaArray is replaced only when listarCargo returns; on an exception the previous
            // list and table are kept and a database-connection message is shown.
            listaArray = Fachada.getInstancia().listarCargo(filtroCargo);
            DefaultTableModel tabela = new DefaultTableModel();
            tabela.setColumnIdentifiers(new String[]{"Descrição do Cargo"});
            // Rows are added in list order, which keeps table row i matched to listaArray element
            // i.
            for (Cargo este : listaArray) {
                tabela.addRow(new String[]{este.getCargo()});
            }
            ListaDB.setModel(tabela);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Erro de conexão ao banco de Dados - " + e.getMessage());
        }
    }
    
    private void jButtonAlterarActionPerformed(ActionEvent evt) {
        // Same guard as removal: with no listing yet or no selected row (getSelectedRow returns
        // -1), a prompt is shown instead of opening the editor.
        if (listaArray != null && this.ListaDB.getSelectedRow() >= 0) {
            Cargo selecionadoCargo = listaArray.get(ListaDB.getSelectedRow());
            // AlterarCargo receives the selected Cargo object from listaArray together with the
            // session user.
            AlterarCargo alterar = new AlterarCargo(selecionadoCargo,logado);
            alterar.setVisible(true);
            dispose();
        } else {
            JOptionPane.showMessageDialog(null, "Escolha alguma linha da tabela para alterar");
        }
    }
    
    private void jButtonCadastrarNovaActionPerformed(ActionEvent evt) {
        CadastrarCargo cadastrar = new CadastrarCargo(logado);
        cadastrar.setVisible(true);
        dispose();
    }
    
    /**
     * Enter in the filter field runs the same listing as the Listar button.
     */
    private void campoListarKeyPressed(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (key == KeyEvent.VK_ENTER) {
            jButtonListar.doClick();
        }
    }
    private void initComponents() {
        jScrollPane1 = new JScrollPane();
        ListaDB = new JTable();
        campoListar = new JTextField();
        jLabel1 = new JLabel();
        jButtonListar = new JButton();
        jButtonAlterar = new JButton();
        jButtonRemover = new JButton();
        jButtonVoltar = new JButton();
        jButtonCadastrarNova = new JButton();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();

        // Closing this window ends the whole application, not only this frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        // Initial model: four empty placeholder rows in one read-only String column, shown only
        // until the constructor's listing replaces the model.
        ListaDB.setModel(new DefaultTableModel(
            new Object[][] {
                {null},
                {null},
                {null},
                {null}
            },
            new String[] {
                "Descrição do Cargo"
            }
        ) {
            // types and canEdit are indexed by column and hold one entry for the single column;
            // adding a column needs an entry in each, or getColumnClass and isCellEditable throw
            // ArrayIndexOutOfBoundsException.
            Class[] types = new Class[] {
                String.class
            };
            boolean[] canEdit = new boolean[] {
                false
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        ListaDB.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(ListaDB);

        // keyPressed fires on the key going down, so holding Enter can repeat the listing.
        campoListar.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent evt) {
                campoListarKeyPressed(evt);
            }

        });

        jLabel1.setText("Descri\u00e7\u00e3o do Cargo:");

        jButtonListar.setText("Listar");
        jButtonListar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonListarActionPerformed(evt);
            }

        });

        jButtonAlterar.setText("Alterar");
        jButtonAlterar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonAlterarActionPerformed(evt);
            }

        });

        jButtonRemover.setText("Remover");
        jButtonRemover.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonRemoverActionPerformed(evt);
            }

        });

        jButtonVoltar.setText("Voltar");
        jButtonVoltar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonVoltarActionPerformed(evt);
            }

        });

        jButtonCadastrarNova.setText("Cadastrar Novo Cargo");
        jButtonCadastrarNova.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonCadastrarNovaActionPerformed(evt);
            }

        });

        jMenu1.setText("Arquivo");
        jMenuBar1.add(jMenu1);

        setJMenuBar(jMenuBar1);

        // Horizontally the table spans the width, the button row pushes Cadastrar Novo Cargo and
        // Voltar to the right with a stretchable gap, and the filter row uses a 273-pixel field
        // and an 89-pixel Listar button.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
        
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addComponent(jScrollPane1)
               .addGroup(layout.createSequentialGroup()
                   .addComponent(jButtonAlterar)
                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                   .addComponent(jButtonRemover)
                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                   .addComponent(jButtonCadastrarNova)
                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                   .addComponent(jButtonVoltar))
                .addGroup(layout.createSequentialGroup()
                   .addComponent(jLabel1)
                   .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                   .addComponent(campoListar, GroupLayout.PREFERRED_SIZE, 273, GroupLayout.PREFERRED_SIZE)
                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                   .addComponent(jButtonListar, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                   .addGap(0, 0, Short.MAX_VALUE)))
            .addContainerGap())
    
        );
        // Vertically: a 20-pixel top gap, the filter row aligned on baseline at height 31, the
        // table fixed at 311 high, then the four buttons sharing one row whose height may grow.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addGap(20, 20, 20)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(jLabel1)
               .addComponent(campoListar, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
               .addComponent(jButtonListar, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 311, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addComponent(jButtonAlterar, GroupLayout.DEFAULT_SIZE, 38, Short.MAX_VALUE)
               .addComponent(jButtonRemover, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(jButtonCadastrarNova, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(jButtonVoltar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addContainerGap())
    
        );

        // pack sizes the frame from these preferred sizes; the constructors call
        // setLocationRelativeTo afterwards, so centring uses the packed size.
        pack();
    }

        /**
         * Standalone entry: tries the Nimbus look and feel, logging any failure and otherwise
         * keeping the default, then builds the frame on the event dispatch thread without a
         * session user.
         */
        public static void main(String args[]) {
 try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                // If Nimbus is not installed the loop ends without a change and the current look
                // and feel stays.
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(ListarCargo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(ListarCargo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(ListarCargo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(ListarCargo.class.getName()).log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new ListarCargo().setVisible(true);
            }
        });
    }
    /**
     * Created in initComponents; ListaDB rows line up with listaArray after each listing or
     * removal.
     */
    private JTable ListaDB;
    private JTextField campoListar;
    private JButton jButtonAlterar;
    private JButton jButtonCadastrarNova;
    private JButton jButtonListar;
    private JButton jButtonRemover;
    private JButton jButtonVoltar;
    private JLabel jLabel1;
    private JMenu jMenu1;
    private JMenuBar jMenuBar1;
    private JScrollPane jScrollPane1;
}

/*
 * This panel shows a DependModel in a JTable inside a scroll pane, remembers which row the user
 * picked, and refreshes when the model reports a change. The constructor builds the table from the
 * model, then jbInit sets up layout, single-cell selection, a tooltip renderer, focus handlers and
 * Tab/Shift-Tab key bindings, and registers the panel as a change listener on the model.
 * currentRow is the shared state: the selection listener sets it, and it is reset to -1 on focus
 * loss (unless MinusHasFocus is set) and on Tab or Shift-Tab. getCurrentDetails reads it.
 */
package oracle.mtg.oak.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.ToolTipManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import oracle.jdeveloper.layout.GridBagConstraints2;
import oracle.mtg.oak.resources.UIResConsts;

/*
 * Panel showing the dependency table in a scroll pane.
 */
public class TableViewJPanel extends JPanel implements ChangeListener 

    {    

        /**
         * Its viewport holds the table; jbInit turns the vertical scrollbar on permanently.
         */
        JScrollPane    m_scroller = new JScrollPane();
        JTable         m_dependTable;
        DependModel    theModel;

        /**
         * Read only once, in jbInit, to decide whether to attach the selection listener;
         * Value_ActionPerformed sets it to false after recording a row.
         */
        public boolean ALLOW_ROW_SELECTION = true;
        
        /**
         * -1 means no row is recorded; the selection listener, setCurrentRow, the focus-lost
         * handler and both Tab actions write it.
         */
        public int        currentRow       = -1;
        
        /**
         * This bundle for the default locale supplies the key strokes, action names and accessible
         * table text; if it is missing, getBundle throws MissingResourceException when the class
         * loads.
         */
        private static ResourceBundle s_res =
                   ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle",
                                            Locale.getDefault());
    public TableViewJPanel(DependModel model, DependPanel dep)
    {
        m_dep = dep;

        theModel = model;
        // Any exception from building the table or from jbInit is printed and swallowed, so the
        // panel can end up only partly set up.
        try {
            m_dependTable = new JTable(theModel);
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

    }
  
    private void jbInit()throws Exception 
    {
         
         setPreferredSize(new Dimension(115, 115));
         setEnabled(true);
         this.setLayout(m_gridBagTablePanel);

         m_scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
         m_scroller.setAutoscrolls(true);
         m_scroller.setMinimumSize(new Dimension(255, 120));
         // Cell (0,0) with weights 1.0 and BOTH fill lets the scroller take all the panel's space,
         // less 10 px above and below.
         this.add(m_scroller,
                  new GridBagConstraints2(0, 0, 1, 1, 1.0, 1.0,
                                          GridBagConstraints2.CENTER,
                                          GridBagConstraints2.BOTH,
                                          new Insets(10, 0, 10, 0), 0, 0));

        m_dependTable.setPreferredScrollableViewportSize(new Dimension(240, 120));
        m_dependTable.getTableHeader().setReorderingAllowed(false);

        // With row selection off and cell selection on, a click selects one cell rather than the
        // whole row, and SINGLE_SELECTION keeps it to one.
        m_dependTable.setRowSelectionAllowed(false);

        m_dependTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        m_dependTable.setCellSelectionEnabled(true);
        m_dependTable.setRowHeight(20);

        m_dependTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         
        if  (ALLOW_ROW_SELECTION) // true by default
        {
                 // Ask to be notified of selection changes.
                 ListSelectionModel rowSM = 
            m_dependTable.getSelectionModel();
                 // The listener is on the row selection model, so currentRow follows the row of
                 // the selected cell.
                 rowSM.addListSelectionListener(new ListSelectionListener() {
                  public void valueChanged(ListSelectionEvent e) {
                     Value_ActionPerformed(e);
                }
         });
        } 
        else  {
                 m_dependTable.setRowSelectionAllowed(false);
        } 
         
        // objectClass caches Object.class after its first lookup; registering the renderer for
        // Object covers every column that has no more specific renderer.
        m_dependTable.setDefaultRenderer(objectClass == null ?
                                         (objectClass = classForName("java.lang.Object")) : objectClass,
                                         new MyTableCellRenderer());    
         
        m_dependTable.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
                m_dependTable_focusGained(e);
            }
            public void focusLost(FocusEvent e) {
                m_dependTable_focusLost(e);
            }
        }); 

        String shiftKey =  s_res.getString(UIResConsts.SHIFTTAB_ACTION_KEY);
        KeyStroke shiftKeyStroke = KeyStroke.getKeyStroke(s_res.getString(UIResConsts.SHIFTTAB_KEY));
        // Putting the binding in the WHEN_FOCUSED map replaces JTable's own Shift-Tab cell
        // traversal only while the table has focus.
        m_dependTable.getInputMap(JComponent.WHEN_FOCUSED).put( shiftKeyStroke, shiftKey );
        m_dependTable.getActionMap().put( shiftKey, new AbstractAction(s_res.getString(UIResConsts.SHIFTTAB_ACTION_KEY)) {
            public void actionPerformed(ActionEvent e) {
                m_shiftTab_ActionPerformed(e);
            }
        } );
        
        String key =  s_res.getString(UIResConsts.TAB_ACTION_KEY); 
        KeyStroke keyStroke = KeyStroke.getKeyStroke(s_res.getString(UIResConsts.TAB_KEY));
        // Tab is bound the same way, so Tab leaves the table instead of moving between cells.
        m_dependTable.getInputMap(JComponent.WHEN_FOCUSED).put(keyStroke, key);    
        m_dependTable.getActionMap().put( key, new AbstractAction(s_res.getString(UIResConsts.TAB_ACTION_KEY)) {
            public void actionPerformed(ActionEvent e) {
                m_Tab_ActionPerformed(e);
            }
        } );
 
        // The table must be registered before ToolTipManager will show the tooltips that
        // MyTableCellRenderer sets.
        ToolTipManager.sharedInstance().registerComponent(m_dependTable);
        m_dependTable.getAccessibleContext().setAccessibleDescription
                  (s_res.getString(UIResConsts.TABLE_TIP));
        m_scroller.getViewport().setBackground(Color.white);
        
        // Place the JTable in the scroll pane
        m_scroller.getViewport().add(m_dependTable, null);

        // Tell the Dependency Model that we are listening for changes.
        theModel.addChangeListener(this); 
    }    

    
    GridBagLayout m_gridBagTablePanel = new GridBagLayout();
    /**
     * Tab handlers reach sibling components through this; they fail if it is null.
     */
    DependPanel m_dep = null;
    
 /*****************************************************************************
 *
 * Record the row selected in the table
 */

    void Value_ActionPerformed(ListSelectionEvent e) 
    {
            
       // Intermediate events during a drag are skipped. An empty selection, for example after
       // clearSelection on focus loss, also returns and leaves currentRow as it was.
       if (e.getValueIsAdjusting())
                return;
 
        ListSelectionModel lsm = (ListSelectionModel) e.getSource();
 
        if (lsm.isSelectionEmpty())
                return;
        
        // Under SINGLE_SELECTION the minimum index is the only selected row.
        currentRow = lsm.getMinSelectionIndex();
        ALLOW_ROW_SELECTION = false; //Prevent further row selection.

    } // Value_ActionPerformed

/*****************************************************************************
 *
 * Update the table when we receive notification from the DependModel object.
 */
  public void stateChanged(ChangeEvent e) 
  {

      // Get the vector of Dependents
      Vector path = theModel.getPathVector();

      DefaultTableModel aTableModel = new DefaultTableModel(path, theModel.getHeadingVector());

      m_dependTable.setModel(theModel);
  } // stateChanged

  public boolean isCellEditable(int row, int col) {
            return false;
     }

    public void setCurrentRow( int row ) {
     currentRow = row;
    }

    public JTable getDependTable() {
        return (m_dependTable);
    }

    /**
     * Returns -1 when no row is recorded.
     */
    public int getCurrentDetails() {
      return(currentRow);
}

   /**
    * Read only by the focus-lost handler shown here.
    */
   public boolean MinusHasFocus = false;
//Keep the current row when the minus arg removal button has the focus
   void m_dependTable_focusLost(FocusEvent e)
   {
   // Both branches remove the highlight; only the else branch also forgets the row, so an action
   // that takes focus while this flag is true can still read currentRow.
   if ( MinusHasFocus ) {
      m_dependTable.clearSelection();
      }
   else {
      m_dependTable.clearSelection();
      setCurrentRow(-1);
      }
   }

    void m_dependTable_focusGained(FocusEvent e)
    {
        // With at least one row, cell (0,0) is selected, and the selection listener then records
        // row 0; an empty table keeps no selection.
        if ( theModel.getRowCount() != 0 )
           m_dependTable.changeSelection(0, 0, false, false);
    }

    void m_shiftTab_ActionPerformed(ActionEvent e)
    {
        // Shift-Tab clears the recorded row through the DependPanel's table panel and moves focus
        // back to the browse button.
        m_dep.m_tableViewPanel.setCurrentRow(-1);
        m_dep.m_frame.m_appPanel.getBrowseButton().requestFocus();
    }

    void m_Tab_ActionPerformed(ActionEvent e)
    {
        // Tab clears the row the same way and moves focus forward to the plus button.
        m_dep.m_tableViewPanel.setCurrentRow(-1);
        m_dep.getPlusButton().requestFocus();
    }

    static Class objectClass;
    /**
     * A ClassNotFoundException is rethrown as NoClassDefFoundError, so callers do not need to
     * catch a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Renders cells like the default renderer, but uses each String value as the cell's tooltip so
     * text cut off in a narrow column can still be read.
     */
    private static class MyTableCellRenderer
  extends DefaultTableCellRenderer {
    
      public Component getTableCellRendererComponent(JTable table,
                          Object value,
                          boolean isSelected,
                          boolean hasFocus,
                          int row,
                          int column) {
          Component c = super.getTableCellRendererComponent
              (table, value, isSelected, hasFocus, row, column);
          if (value instanceof String)
              ((JComponent)c).setToolTipText((String)value);
          return c; 
      }
  }
}

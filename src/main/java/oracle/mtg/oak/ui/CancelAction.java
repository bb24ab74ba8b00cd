/*
 * Swing action that sends a key-bound cancel to MigrateDialog's Cancel handler, the same one the
 * Cancel button calls.
 */
package oracle.mtg.oak.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CancelAction extends AbstractAction {
  private final MigrateDialog dialog;

  CancelAction(MigrateDialog dialog, String name) {
    super(name);
    this.dialog = dialog;
  }

  public void actionPerformed(ActionEvent e) {
    dialog.m_cancelButton_ActionPerformed(e);
  }
}

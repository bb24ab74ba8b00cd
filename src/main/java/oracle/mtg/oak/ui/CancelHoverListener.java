/*
 * Resets the cursor to the default when the mouse enters MigrateDialog's Cancel button, so the
 * button does not keep the dialog's wait cursor.
 */
package oracle.mtg.oak.ui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CancelHoverListener extends MouseAdapter {
  private final MigrateDialog dialog;

  CancelHoverListener(MigrateDialog dialog) {
    this.dialog = dialog;
  }

  public void mouseEntered(MouseEvent e) {
      dialog.m_cancelButton.setCursor(Cursor.getDefaultCursor());
  }
}

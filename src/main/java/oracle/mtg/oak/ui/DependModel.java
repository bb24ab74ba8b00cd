/*
 * Holds virtual-path and physical-directory pairs as a read-only two-column table model, each row
 * a Vector of the two values, with headings from the resource bundle. Every change goes through
 * fireStateChanged, which notifies ChangeListeners and then table listeners. Adding, deleting or
 * changing a row clears the saved flag, but setPathVector leaves it unchanged.
 */
package oracle.mtg.oak.ui;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;
import oracle.mtg.oak.resources.UIResConsts;

public class DependModel extends AbstractTableModel {
	protected Vector pathVector;
	protected Vector headingVector;
	protected boolean saved;
	/**
	 * Created on the first notification and then reused for all later ones.
	 */
	protected ChangeEvent changeEvent;
	protected EventListenerList changeListeners;
	/**
	 * Caches the ChangeListener class, which is used as the key in changeListeners.
	 */
	static Class changeListenerClass;
	private static ResourceBundle s_res = ResourceBundle.getBundle(
			"oracle.mtg.oak.resources.UIResourceBundle", Locale.getDefault());
	
	public File m_userFile;
	public String m_userfileString;

	public DependModel() {
		pathVector = new Vector();
		headingVector = new Vector();
		saved = false;
		changeEvent = null;
		changeListeners = new EventListenerList();
		m_userFile = null;
		m_userfileString = null;
		headingVector.addElement(s_res.getString(UIResConsts.VIR_PATH_TABLE));
		headingVector.addElement(s_res.getString(UIResConsts.PHY_DIR_TABLE));
	}

	public void addDetails(String virPath, String phyDir) {
		Vector vector = new Vector();
		vector.addElement(virPath);
		vector.addElement(phyDir);
		pathVector.addElement(vector);
		saved = false;
		fireStateChanged();
	}

	public void delDetails(int i) {
		pathVector.removeElementAt(i);
		saved = false;
		fireStateChanged();
	}

	public Vector getPathVector() {
		return pathVector;
	}

	/**
	 * Keeps the given Vector itself. getValueAt requires each of its elements to be a Vector with
	 * one entry per column.
	 */
	public void setPathVector(Vector vector) {
		pathVector = vector;
		fireStateChanged();
	}

	public Vector getHeadingVector() {
		return headingVector;
	}

	public void addChangeListener(ChangeListener changelistener) {
		changeListeners.add(changeListenerClass == null ? (changeListenerClass = loadClass("javax.swing.event.ChangeListener"))
				: changeListenerClass, changelistener);
		// A new listener is told the current state at once, before any change happens.
		changelistener.stateChanged(new ChangeEvent(this));
	}

	public void removeChangeListener(ChangeListener changelistener) {
		changeListeners.remove(changeListenerClass == null ? (changeListenerClass = loadClass("javax.swing.event.ChangeListener"))
				: changeListenerClass, changelistener);
	}

	protected void fireStateChanged() {
		Object aobj[] = changeListeners.getListenerList();
		// EventListenerList stores class and listener in pairs, so the loop steps by two from the
		// last pair and calls listeners in reverse order of registration.
		for (int i = aobj.length - 2; i >= 0; i -= 2) {
			if (aobj[i] == (changeListenerClass == null ? (changeListenerClass = loadClass("javax.swing.event.ChangeListener"))
					: changeListenerClass)) {
				if (changeEvent == null)
					changeEvent = new ChangeEvent(this);
				((ChangeListener) aobj[i + 1]).stateChanged(changeEvent);
			}
		}
		fireTableDataChanged();
	}

	public int getColumnCount() {
		return headingVector.size();
	}

	public int getRowCount() {
		return pathVector.size();
	}

	public Object getValueAt(int i, int j) {
		return ((Vector) pathVector.elementAt(i)).elementAt(j);
	}

	public String getColumnName(int i) {
		return headingVector.elementAt(i).toString();
	}

	/**
	 * Takes the class from row 0, so at least one row must exist.
	 */
	public Class getColumnClass(int i) {
		return getValueAt(0, i).getClass();
	}

	public boolean isCellEditable(int i, int j) {
		return false;
	}

	public boolean isEditing() {
		return false;
	}

	public void setValueAt(Object obj, int i, int j) {
		((Vector) pathVector.elementAt(i)).setElementAt(obj, j);
		saved = false;
		fireStateChanged();
	}

	public void setSaved(boolean flag) {
		// The early return keeps a repeated call from firing an event.
		if (isSaved() == flag)
			return;
		saved = flag;
		fireStateChanged();
	}

	public boolean isSaved() {
		return saved;
	}

	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}

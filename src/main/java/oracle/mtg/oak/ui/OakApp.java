/*
 * Starts the application: main installs the Oracle look and feel, refuses to run outside Windows,
 * and otherwise builds and shows the main GuiFrame. The frame ignores its own close button and
 * passes window closing to GuiFrame.checkExit, and a resize listener keeps it at least 600 by 370
 * pixels.
 */
package oracle.mtg.oak.ui;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.UIManager;
import javax.swing.WindowConstants;

import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.mtg.oak.controller.AppInfo;
import oracle.mtg.oak.ui.util.DialogType;
import oracle.mtg.oak.ui.util.ShowDialog;
import oracle.mtg.oak.util.SysInfo;

public class OakApp implements WindowListener{
   
    private static ResourceBundle s_res =
            ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle", Locale.getDefault());
    GuiFrame	m_frame = new GuiFrame();
    AppInfo appInfo = new AppInfo();
    
    public OakApp() {
        
		// Closing does nothing by itself; windowClosing below leaves the decision to checkExit.
		m_frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		//Center the window
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = m_frame.getSize();
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		// Centres on the clamped size, so a 1280-pixel screen and an 800-pixel frame give x = 240.
		m_frame.setLocation((screenSize.width - frameSize.width) / 2,
			(screenSize.height - frameSize.height) / 2);

		m_frame.addWindowListener(this);
		m_frame.setVisible(true);

		// keep the frame at least 600 x 370
		m_frame.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				Frame c = (Frame) e.getComponent();
				// A frame dragged to 500 by 300 is set to 600 by 370, and each dimension that is
				// already large enough is kept, so 800 by 300 becomes 800 by 370.
				c.removeComponentListener(this);
				c.setSize(
					Math.max(c.getSize().width, 600),
					Math.max(c.getSize().height, 370));
				c.addComponentListener(this);
				c.validate();
			}
		});
    }
    //Main method
        public static void main(String[] args)    {
        
		 try
		    {
		        // If the look and feel cannot be set, the error is printed and the default one
		        // stays in place.
		        OracleLookAndFeel.setColorScheme("Blue");
		        UIManager.setLookAndFeel(new OracleLookAndFeel());
		    }
		    catch(Exception e)
		    {
		        e.printStackTrace();
		    }
              // Only Windows gets the main frame; any other system sees an error dialog and the
              // program exits with status 0.
              if(SysInfo.isWindows())	
              {
             
		        new OakApp();
		        
              }
              else 
                  {  
		        ShowDialog.errorDialog(DialogType.OAK_APP_OS_ERROR);
		        System.exit(0);
                  }
	
		
    } // end of main()
    
   public void windowClosing(WindowEvent e) {
		m_frame.checkExit();
	}	
	
	

    public void windowOpened(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowDeactivated(WindowEvent e) {
	}

    public void windowClosed(WindowEvent e) {
	}
    void displayMessage(String varMesg,WindowEvent e )
    { 
    }
}

package oracle.mtg.oak.ui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import oracle.bali.ewt.scrolling.ScrollableComponent;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.mtg.oak.resources.UIResConsts;
import oracle.mtg.oak.util.ProductInfo;

public class AboutPane extends JPanel {
    /**
     * <p>Default constructor: </p>
     *
     */
    public AboutPane() {
        // Any exception from jbInit is printed and swallowed, so a failed lookup leaves the panel
        // partly filled rather than failing construction.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loaded once, when the class is initialised, for the default locale; a missing bundle makes
     * ResourceBundle.getBundle throw MissingResourceException at that point.
     */
    private static ResourceBundle s_res =
            ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle",
                                     Locale.getDefault());


    JLabel m_companyLabel = new JLabel();
    MultiLineLabel m_multiCopyRightLabel = new MultiLineLabel();
    WordWrapper m_WordWrapper;
    JLabel m_titleLabel = new JLabel();
    JLabel m_versionLabel = new JLabel();
    JLabel m_buildLabel = new JLabel();
    GridBagLayout m_gridBagLayout1 = new GridBagLayout();
    Border m_border1 = new EtchedBorder();
    private void jbInit() throws Exception {

                // 280x150 is large enough for the widest child (the 270-pixel title label) plus
                // its 10-pixel side insets.
                setPreferredSize(new Dimension(280, 150));
                setMinimumSize(new Dimension(280, 150));
        // A new ProductInfo is created on each construction, and every displayed string comes from
        // it.
        ProductInfo pInfo = new ProductInfo();
        m_companyLabel.setText(pInfo.companyName());
        m_companyLabel.setMinimumSize(new Dimension(120, 16));
        m_companyLabel.setPreferredSize(new Dimension(120, 16));
        m_companyLabel.setMaximumSize(new Dimension(140, 16));
        // ResourceBundle.getString throws MissingResourceException if the key is absent, which
        // jbInit's caller catches and prints.
        m_companyLabel.setToolTipText(s_res.getString(UIResConsts.ABOUT_COMPANY_TIP));
        m_companyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        //MultiLineLabel
        m_multiCopyRightLabel.setTextWrapper(WordWrapper.getTextWrapper());
        ((ScrollableComponent)m_multiCopyRightLabel).setPreferredSize(new Dimension(260, 60));
        m_multiCopyRightLabel.setMinimumSize(new Dimension(260, 60));
        m_multiCopyRightLabel.setMaximumSize(new Dimension(260, 60));
        // Row hints: at least 3, preferably 4, at most 8 wrapped lines.
        m_multiCopyRightLabel.setMaximumRows(8);
        m_multiCopyRightLabel.setMinimumRows(3);
        m_multiCopyRightLabel.setPreferredRows(4);
        m_multiCopyRightLabel.setText(pInfo.copyRight());
        m_multiCopyRightLabel.setToolTipText(s_res.getString(UIResConsts.ABOUT_COPYRIGHT_TIP));
        m_multiCopyRightLabel.setAlignment(3);
        //MultiLineLabel

        m_titleLabel.setText(pInfo.productName());
        m_titleLabel.setToolTipText(s_res.getString(UIResConsts.ABOUT_TITLE_TIP));
        m_titleLabel.setMinimumSize(new Dimension(270, 16));
        m_titleLabel.setPreferredSize(new Dimension(270, 16));
        m_titleLabel.setMaximumSize(new Dimension(270, 16));
        m_titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        m_versionLabel.setText(pInfo.productVersion());
        m_versionLabel.setToolTipText(s_res.getString(UIResConsts.ABOUT_VERSION_TIP));
        m_versionLabel.setMinimumSize(new Dimension(140, 16));
        m_versionLabel.setPreferredSize(new Dimension(140, 16));
        m_versionLabel.setMaximumSize(new Dimension(160, 16));
        m_versionLabel.setHorizontalAlignment(SwingConstants.CENTER);

        m_buildLabel.setText(pInfo.buildNumber());
        m_buildLabel.setToolTipText(s_res.getString(UIResConsts.ABOUT_BUILD_TIP));
        m_buildLabel.setMinimumSize(new Dimension(100, 14));
        m_buildLabel.setPreferredSize(new Dimension(100, 14));
        m_buildLabel.setMaximumSize(new Dimension(100, 14));
        m_buildLabel.setHorizontalAlignment(SwingConstants.CENTER);
        setBorder(m_border1);
        setLayout(m_gridBagLayout1);

        add(m_companyLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 10, 5, 10), 0, 0));
        add(m_multiCopyRightLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 10, 0, 10), 0, 0));

        add(m_versionLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 10, 0, 10), 0, 0));
        // The 10-pixel top inset puts space between the border and the first row.
        add(m_titleLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 10, 0, 10), 0, 0));
        add(m_buildLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 5, 10), 0, 0));

    }
}

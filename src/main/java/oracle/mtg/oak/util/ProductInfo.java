package oracle.mtg.oak.util;

import java.util.Locale;
import java.util.ResourceBundle;
import oracle.mtg.oak.resources.UIResConsts;

public class ProductInfo
{

    private String productName;

    private String companyName;

    private String copyRight;

    private String productVersion;

    private String buildNumber;

    /**
     * Loaded once per class from the default locale; a missing bundle causes class initialisation
     * to fail.
     */
    private static ResourceBundle s_res = ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle", Locale
            .getDefault());


    public String productName() {
        productName = s_res.getString(UIResConsts.PRODUCTNAME);

        return productName;
    }

    public String companyName() {
        // Each getter reads its own key, passing it through productName, so after a call
        // productName holds the last value read.
        productName = s_res.getString(UIResConsts.COMPANY);
        companyName = productName;

        return companyName;
    }

    public String copyRight() {
        productName = s_res.getString(UIResConsts.COPYRIGHT);
        copyRight = productName;

        return copyRight;
    }

    public String productVersion() {
        productName = s_res.getString(UIResConsts.PRODUCTVERSION);
        productVersion = productName;

         return productVersion;
     }

     public String buildNumber() {
       productName = s_res.getString(UIResConsts.BUILDNUMBER);
       buildNumber = productName;

        return buildNumber;
    }




}

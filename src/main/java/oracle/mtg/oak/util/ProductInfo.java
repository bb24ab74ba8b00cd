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

    private static ResourceBundle s_res = ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle", Locale
            .getDefault());


    public String productName() {
        // Each accessor reads the bundle on every call and overwrites its field; a missing key
        // throws MissingResourceException.
        productName = s_res.getString(UIResConsts.PRODUCTNAME);

        return productName;
    }

    public String companyName() {
        companyName = s_res.getString(UIResConsts.COMPANY);

        return companyName;
    }

    public String copyRight() {
        copyRight = s_res.getString(UIResConsts.COPYRIGHT);

        return copyRight;
    }

    public String productVersion() {
        productVersion = s_res.getString(UIResConsts.PRODUCTVERSION);

         return productVersion;
     }

     public String buildNumber() {
       buildNumber = s_res.getString(UIResConsts.BUILDNUMBER);

        return buildNumber;
    }




}

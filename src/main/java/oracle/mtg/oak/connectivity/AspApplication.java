package oracle.mtg.oak.connectivity;

import java.util.Date;

import javax.servlet.ServletContext;

import runtime.datatype.HalcType;
import runtime.exception.HalcExcep;
import runtime.objects.buildin.application;
import runtime.util.NativeToVariant;
import runtime.util.VariantToNative;

import util.AspApplications;

/**
 * The objects of the class provide an API(in a manner similar to
 * Application Object in ASP ) that extends Servlet's application 
 * scope .In ASP Application Object is a built-in object , the
 * variables stored in it can be accessed by all users , no matter
 * who starts or ends the session.
 */



public class AspApplication{
	/**
	 * This method stores an object into the application(HttpServlet) context.
	 * @param	application The servlet context object
	 * @param	Name        The name of the object
	 * @param	Value       The string value to store	 
	 */

	
	public static void setContentsItem(ServletContext application,String Name, String Value)throws AspApplicationException {
		// Each call looks up the runtime application object by the servlet context's name, so all
		// servlets sharing that context name share one set of items.
		application applobj =AspApplications.getApplication(application.getServletContextName());//application obj
		// A context with no registered runtime application cannot store items; this surfaces as an
		// unchecked exception rather than a silent no-op.
		if(applobj == null){
			throw new AspApplicationException("Unable to get application object");
		}
		
		// Every setter and the getter build the key the same way, a HalcType holding the name with
		// type 9; a key built with another type would not match items stored here.
		HalcType attr=null;//named attribute
			attr=new HalcType();
			attr.obj= Name;
			attr.type=9;

		try {
			// Strings are handed over as they are; a null Value reaches NativeToVariant unchanged.
			applobj.setItem(attr,NativeToVariant.getVariant(Value));//setitem
		}
		catch(HalcExcep excep)	{
			throw new AspApplicationException("Unable to set application attribute");
		}
	}//setContentsItem
	/**
	 * This method stores an object into the application(HttpServlet) context.
	 * @param	application The servlet context object
	 * @param	Name        The name of the object
	 * @param	Value       The Integer object to store	 
	 */

	public static void setContentsItem(ServletContext application,String Name, Integer Value)throws AspApplicationException {
		application applobj =AspApplications.getApplication(application.getServletContextName());//application obj
		if(applobj == null){
			throw new AspApplicationException("Unable to get application object");
		}
		HalcType attr=null;//named attribute
			attr=new HalcType();
			attr.obj=Name;
			attr.type=9;
		try {
			// Unboxing happens before the call, so a null Integer throws NullPointerException
			// rather than AspApplicationException.
			applobj.setItem(attr,NativeToVariant.getVariant(Value.intValue()));//setitem
		}
		catch(HalcExcep excep)	{
			throw new AspApplicationException("Unable to set application attribute");
		}
	}//setContentsItem
	/**
	 * This method stores an object into the application(HttpServlet) context.
	 * @param	application The servlet context object
	 * @param	Name        The name of the object
	 * @param	Value       The Long object to store 
	 */
	public static void setContentsItem(ServletContext application,String Name, Long Value)throws AspApplicationException {
		application applobj =AspApplications.getApplication(application.getServletContextName());//application obj
		if(applobj == null){
			throw new AspApplicationException("Unable to get application object");
		}
		HalcType attr=null;//named attribute
			attr=new HalcType();
			attr.obj=Name;
			attr.type=9;
		try {
			// A null Long throws NullPointerException on unboxing, before the store is attempted.
			applobj.setItem(attr,NativeToVariant.getVariant(Value.longValue()));//setitem
		}
		catch(HalcExcep excep)	{
			throw new AspApplicationException("Unable to set application attribute");
		}
	}//setContentsItem
	/**
	 * This method stores an object into the application(HttpServlet) context.
	 * @param	application The servlet context object
	 * @param	Name        The name of the  object
	 * @param	Value       The Float object to store 
	 */
	public static void setContentsItem(ServletContext application,String Name, Float Value)throws AspApplicationException {
		application applobj =AspApplications.getApplication(application.getServletContextName());//application obj
		if(applobj == null){
			throw new AspApplicationException("Unable to get application object");
		}
		HalcType attr=null;//named attribute
			attr=new HalcType();
			attr.obj=Name;
			attr.type=9;
		try {
			// A null Float throws NullPointerException on unboxing, before the store is attempted.
			applobj.setItem(attr,NativeToVariant.getVariant(Value.floatValue()));//setitem
		}
		catch(HalcExcep excep)	{
			throw new AspApplicationException("Unable to set application attribute");
		}
	}//setContentsItem
	/**
	 * This method stores an object into the application(HttpServlet) context.
	 * @param	application The servlet context object
	 * @param	Name        The name of the  object
	 * @param	Value       The Double object to store 
	 */

	public static void setContentsItem(ServletContext application,String Name, Double Value)throws AspApplicationException {
		// A plain Double is stored as a double, not as currency.
		setContentsItem(application,Name,Value,false);
	}
	/**
	 * This method stores an object into the application(HttpServlet) context.
	 * @param	application The servlet context object
	 * @param	Name        The name of the  object
	 * @param	Value       The Double object to store 
	 * @param	isCurrency  Follows the value either as currency or double 
	 */
	public static void setContentsItem(ServletContext application,String Name, Double Value,boolean isCurrency)throws AspApplicationException {
		application applobj =AspApplications.getApplication(application.getServletContextName());//application obj
		if(applobj == null){
			throw new AspApplicationException("Unable to get application object");
		}
		HalcType attr=null;//named attribute
			attr=new HalcType();
			attr.obj=Name;
			attr.type=9;
		try {
			// The isCurrency flag goes to NativeToVariant with the value, which picks the variant
			// kind; a null Double throws NullPointerException first.
			applobj.setItem(attr,NativeToVariant.getVariant(Value.doubleValue(),isCurrency));//setitem
		}
		catch(HalcExcep excep)	{
			throw new AspApplicationException("Unable to set application attribute");
		}
	}//setContentsItem
	/**
	 * This method stores an object into the application(HttpServlet) context.
	 * @param	application The servlet context object
	 * @param	Name        The name of the object
	 * @param	Value       The Boolean object to store	 
	 */

	public static void setContentsItem(ServletContext application,String Name, Boolean Value)throws AspApplicationException {
		application applobj =AspApplications.getApplication(application.getServletContextName());//application obj
		if(applobj == null){
			throw new AspApplicationException("Unable to get application object");
		}
		HalcType attr=null;//named attribute
			attr=new HalcType();
			attr.obj=Name;
			attr.type=9;
		try {
			// A null Boolean throws NullPointerException on unboxing.
			applobj.setItem(attr,NativeToVariant.getVariant(Value.booleanValue()));//setitem
		}
		catch(HalcExcep excep)	{
			throw new AspApplicationException("Unable to set application attribute");
		}
	}//setContentsItem
	/**
	 * This method stores an object into the application(HttpServlet) context.
	 * @param	application The servlet context object
	 * @param	Name        The name of the  object
	 * @param	Value       The Date object to store	 
	 */
	public static void setContentsItem(ServletContext application,String Name,Date Value)throws AspApplicationException {
		application applobj =AspApplications.getApplication(application.getServletContextName());//application obj
		if(applobj == null){
			throw new AspApplicationException("Unable to get application object");
		}
		HalcType attr=null;//named attribute
			attr=new HalcType();
			attr.obj=Name;
			attr.type=9;
		try {
			// The Date is passed as an object without unboxing, so null is not rejected here.
			applobj.setItem(attr,NativeToVariant.getVariant(Value));//setitem
		}
		catch(HalcExcep excep)	{
			throw new AspApplicationException("Unable to set application attribute");
		}
	}//setContentsItem
	/**
	 * This method stores an object into the application(HttpServlet) context.
	 * @param	application The servlet context object
	 * @param	Name        The name of the  object
	 * @param	Value       The Byte object to store	 
	 */

	public static void setContentsItem(ServletContext application,String Name,Byte Value)throws AspApplicationException {
		application applobj =AspApplications.getApplication(application.getServletContextName());//application obj
		if(applobj == null){
			throw new AspApplicationException("Unable to get application object");
		}
		HalcType attr=null;//named attribute
			attr=new HalcType();
			attr.obj=Name;
			attr.type=9;
		try {
			// A null Byte throws NullPointerException on unboxing.
			applobj.setItem(attr,NativeToVariant.getVariant(Value.byteValue()));//setitem
		}
		catch(HalcExcep excep)	{
			throw new AspApplicationException("Unable to set application attribute");
		}
	}//setContentsItem

	/**
	 * This method retrieves an object from the application(HttpServlet) context.
	 * @param	application  The servlet context object
	 * @param	Name         The name of the  object
	 * @return  Object       The Retrieved object from context 
	 */


	public static Object getContentsItem(ServletContext application,String Name) throws AspApplicationException{
		application applobj =AspApplications.getApplication(application.getServletContextName());//application obj
		if(applobj == null){
			throw new AspApplicationException("Unable to get application object");
		}
		HalcType attr=null;//named attribute
			attr=new HalcType();
			attr.obj=Name;
			attr.type=9;
		HalcType variant=null;
		try {
			// The same name and type 9 key as the setters must be used, or stored items are not
			// found.
			variant=applobj.getItem(attr);//getitem
		}
		catch(HalcExcep excep)	{
			throw new AspApplicationException("Unable to get Application attribute");
		}
		// The stored variant is turned back into a Java object; the type returned depends on the
		// variant kind chosen when the item was set.
		return VariantToNative.getNative(variant);
		
	}//getContentsItem


}//class

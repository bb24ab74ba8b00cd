/*
 * Unchecked exception that AspApplication throws when item access fails; getError always returns
 * -1, since nothing assigns another value.
 */
package oracle.mtg.oak.connectivity;

public class AspApplicationException extends RuntimeException {
	private byte errorNumber = -1;

	public AspApplicationException(String s){
		super(s);
		errorNumber = -1;
	}//method

    public byte getError(){
       return this.errorNumber;
    }//getError()

}//class

/*
 * Stand-in for the ASP runtime's exception (outside code no registry serves).
 */
package runtime.exception;

public class HalcExcep extends Exception {
    public HalcExcep(String message) {
        super(message);
    }
}

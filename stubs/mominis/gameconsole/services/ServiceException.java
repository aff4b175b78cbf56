/*
 * Stand-in for the game console's SDK exception (outside code, not shipped with the game).
 */
package mominis.gameconsole.services;

/** A request that the console service cannot answer. */
public class ServiceException extends Exception {
   public ServiceException(String message) {
      super(message);
   }
}

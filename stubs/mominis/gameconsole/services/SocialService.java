/*
 * Stand-in for the game console's social service (outside code, not shipped with the game): it
 * reads the launch intent, answers purchase requests, always unpaid unless a test has set an item
 * paid, and keeps the values published to it.
 */
package mominis.gameconsole.services;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

public class SocialService {
   private final Set<Integer> paid = new HashSet<Integer>();
   private final Hashtable<Object, Object> published = new Hashtable<Object, Object>();
   private String launchAction;

   /** The launch intent's action and extras. */
   public Bundle parse(Intent intent) throws ServiceException {
      if (intent == null) {
         throw new ServiceException("no launch intent");
      }
      Bundle launch = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
      launch.putString("action", intent.getAction());
      return launch;
   }

   public void handle(Bundle launch) {
      this.launchAction = launch.getString("action");
      Log.i("console", "attached, launched with " + this.launchAction);
   }

   public String getLaunchAction() {
      return this.launchAction;
   }

   /** params[0] is the request's name and params[1] its item; a purchase is answered true if paid. */
   public synchronized Object request(Object[] params) throws ServiceException {
      if (!"purchase".equals(params[0])) {
         throw new ServiceException("unknown request " + params[0]);
      }
      Boolean answer = this.paid.contains(params[1]);
      Log.i("console", "purchase " + params[1] + (answer ? ": paid" : ": unpaid"));
      return answer;
   }

   /** Only a test calls this. */
   public synchronized void setPaid(int item) {
      this.paid.add(item);
   }

   public synchronized void publish(Hashtable<?, ?> values) {
      this.published.putAll(values);
   }

   public synchronized Hashtable<Object, Object> getPublished() {
      return new Hashtable<Object, Object>(this.published);
   }
}

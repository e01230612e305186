/*
 * Callback given the published event object, which may be null.
 */
package daltevex.objava3;

public interface EventSubscriber
{
  void receiveEvent(Object evt);
}

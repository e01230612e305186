/*
 * Keeps subscribers in lists keyed by event name and calls them synchronously on the publishing
 * thread; an unknown name reaches nobody, and subscribing twice delivers twice.
 */
package daltevex.objava3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventPublisher
{
  private Map<String, List<EventSubscriber>> m_subscribers = new HashMap<>();

  public void subscribe(String evtName, EventSubscriber subscriber)
  {
    m_subscribers.computeIfAbsent(evtName, k -> new ArrayList<>()).add(subscriber);
  }

// each subscriber of that name, in the order they subscribed

  public void publishEvent(String evtName, Object evt)
  {
    for (EventSubscriber s : m_subscribers.getOrDefault(evtName, List.of()))
      s.receiveEvent(evt);
  }
}

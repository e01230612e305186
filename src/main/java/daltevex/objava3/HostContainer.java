package daltevex.objava3;

import java.awt.Component;

/**
 * What a HostPanel is put into.
 */
public interface HostContainer
{
  /**
   * HostPanel's constructor calls this as its last step, once its buffer exists.
   */
  Component add(Component host);
}

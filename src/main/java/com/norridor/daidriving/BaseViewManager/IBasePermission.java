/*
 * The permission hooks of a screen: granted runs once the asked permissions are held, denied after
 * a refusal.
 */
package com.norridor.daidriving.BaseViewManager;

public interface IBasePermission {

    void granted();

    void denied();
}

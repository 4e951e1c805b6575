/*
 * Callback that receives the material picked in a material picker menu.
 */
package ifly.battlePass.gui.handlers;

import org.bukkit.Material;

@FunctionalInterface
public interface MaterialSelectHandler {
    public void onMaterialSelect(Material material);
}

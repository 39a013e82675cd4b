/*
 * Single-method callback interface for updating a shortcut.
 */
package unnamed;

public interface ShortcutUpdatable {
    void updateShortcut();
}

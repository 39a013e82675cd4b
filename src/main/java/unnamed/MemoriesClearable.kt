/*
 * Declares one operation, clearMemories, for types that can clear their memories.
 */
package unnamed

interface MemoriesClearable {

    fun clearMemories()
}

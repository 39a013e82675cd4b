/*
 * Generic interface over key and value types that declares no methods.
 */
package unnamed;

public interface KeyValueStore <K, V>{
}

/*
 * Detects dependency cycles among components by building a graph from what each component provides
 * and what it needs, then running Kahn's algorithm over it. buildGraph files each component's
 * provided qq5 types under DependencyKey buckets, rejecting a second provider for keys whose flag
 * is false. It then links each node to the providers of its dependencies in both directions.
 * checkForCycles starts from nodes nothing depends on and peels them off by pruning dependent
 * links. It throws DependencyCycleException with the leftover nodes when fewer nodes were released
 * than components were given. The check mutates the graph, so each built graph serves one check.
 */
package unnamed;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComponentSorter {

  /** Throws {@link DependencyCycleException} when there's a cycle in components. */
  public static void checkForCycles(List<fg0<?>> components) {
    // Build the graph of dependency.
    Set<ComponentNode> graph = buildGraph(components);

    // Good old Kahn with topological order and cycle detection.
    Set<ComponentNode> ready = getRootNodes(graph);

    // Counts nodes released in topological order; after the loop any shortfall against
    // components.size() means some nodes were never freed.
    int visited = 0;

    while (!ready.isEmpty()) {
      // a component with no more incoming edges (dependents).
      ComponentNode consumer = ready.iterator().next();
      ready.remove(consumer);
      visited++;

      // Remove consumer<->dependency relation from outbound dependencies.
      for (ComponentNode dependency : consumer.getDependencies()) {
        // Only dependent links are pruned; each node's dependency set stays intact, which the
        // cycle report below relies on.
        dependency.removeDependent(consumer);
        if (dependency.hasNoDependents()) {
          // move it to ready list if it has no more incoming edges.
          ready.add(dependency);
        }
      }
    }

    // Some components are still not visited. Those are cycle reachable.
    if (visited != components.size()) {
      List<fg0<?>> componentsInCycle = new ArrayList<>();
      for (ComponentNode node : graph) {
        // Example: if A and B depend on each other and C depends on A, C is released and removed
        // from A's dependents, but A and B keep each other. Visited is 1 of 3, so A and B are
        // reported; C, with no dependents left, is not.
        if (!node.hasNoDependents() && !node.hasNoDependencies()) {
          componentsInCycle.add(node.getComponent());
        }
      }

      throw new DependencyCycleException(componentsInCycle);
    }
  }

  /**
   * Collects nodes no other node depends on, the starting set for the release loop.
   */
  public static Set<ComponentNode> getRootNodes(Set<ComponentNode> nodes) {
    Set<ComponentNode> result = new HashSet<>();
    for (ComponentNode node : nodes) {
      if (node.hasNoDependents()) {
        result.add(node);
      }
    }
    return result;
  }

  /**
   * Keys are built per provided type, so a component providing several types is placed in several
   * buckets under the same node object.
   */
  public static Set<ComponentNode> buildGraph(List<fg0<?>> components) {
    Map<DependencyKey, Set<ComponentNode>> nodeGraph = new HashMap<>(components.size());
    for (fg0<?> component : components) {
      ComponentNode node = new ComponentNode(component);
      for (qq5<?> anInterface : component.j()) {
        // The key's flag is the negation of component.p(), and equals compares it, so the same
        // type provided with different flags lands in separate buckets.
        DependencyKey wrapped = new DependencyKey(anInterface, !component.p());

        if (!nodeGraph.containsKey(wrapped)) {
          nodeGraph.put(wrapped, new HashSet<>());
        }

        Set<ComponentNode> nodes = nodeGraph.get(wrapped);

        // Only buckets whose flag is false must have a single provider; buckets flagged true
        // accept any number of providers.
        if (!nodes.isEmpty() && !DependencyKey.isRequired(wrapped)) {
          throw new IllegalArgumentException(
              String.format("Multiple components provide %s.", anInterface));
        }

        nodes.add(node);
      }
    }

    for (Set<ComponentNode> candidates : nodeGraph.values()) {
      for (ComponentNode candidate : candidates) {
        for (ql1 dependency : candidate.getComponent().g()) {
          // Dependencies with e() false add no edge, so they can never take part in a reported
          // cycle.
          if (!dependency.e()) {
            continue;
          }

          // The lookup key must match how providers were keyed above: c() as the type and g() as
          // the flag.
          Set<ComponentNode> directDependencies =
              nodeGraph.get(new DependencyKey(dependency.c(), dependency.g()));

          // No component provides this dependency.
          if (directDependencies == null) {
            continue;
          }

          for (ComponentNode directDependency : directDependencies) {
            // Edges are stored in both directions: dependencies drive the release loop, dependents
            // decide when a node becomes ready.
            candidate.addDependency(directDependency);
            directDependency.addDependent(candidate);
          }
        }
      }
    }

    // ComponentNode does not override equals, so a node filed under several keys is kept once in
    // this identity-based set.
    Set<ComponentNode> components2 = new HashSet<>();
    for (Set<ComponentNode> cns : nodeGraph.values()) {
      components2.addAll(cns);
    }
    return components2;
  }

  /**
   * Hash key pairing a provided type with a flag; both fields must match for two keys to be equal.
   */
  public static class DependencyKey {
    public final qq5<?> key;
    public final boolean required;

    public DependencyKey(qq5<?> key, boolean required) {
      this.key = key;
      this.required = required;
    }

    public static boolean isRequired(DependencyKey k) {
      return k.required;
    }

    @Override
    public boolean equals(Object object) {
      if (object instanceof DependencyKey) {
        DependencyKey wrapped = (DependencyKey) object;
        return wrapped.key.equals(key) && wrapped.required == required;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the type's hash with the flag so the same type under true and false usually lands in
      // different hash slots.
      return ((key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(required).hashCode();
    }
  }

  /**
   * Mutable adjacency for one component; checkForCycles empties dependents as it releases nodes.
   */
  public static class ComponentNode {
    public final fg0<?> component;

    public final Set<ComponentNode> dependencies = new HashSet<>();
    public final Set<ComponentNode> dependents = new HashSet<>();

    public ComponentNode(fg0<?> component) {
      this.component = component;
    }

    public void addDependency(ComponentNode node) {
      dependencies.add(node);
    }

    public void addDependent(ComponentNode node) {
      dependents.add(node);
    }

    public fg0<?> getComponent() {
      return component;
    }

    public Set<ComponentNode> getDependencies() {
      return dependencies;
    }

    public boolean hasNoDependencies() {
      return dependencies.isEmpty();
    }

    public boolean hasNoDependents() {
      return dependents.isEmpty();
    }

    public void removeDependent(ComponentNode node) {
      dependents.remove(node);
    }
  }
}

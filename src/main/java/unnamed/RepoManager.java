/*
 * Keeps a process-wide registry of ViewQuery objects, keyed first by RepoContext and then by host
 * and namespace, and creates at most one per key pair.
 */
package unnamed;

import com.google.firebase.database.DatabaseException;

import java.util.HashMap;
import java.util.Map;

/** Manages all of the repo instances in the current JVM. */
public class RepoManager {

  public static final RepoManager INSTANCE = new RepoManager();

  public static ViewQuery createLocalRepo2(RepoContext ctx, RepoInfo repoInfo, PersistenceManager mgr)
      throws DatabaseException {
    return INSTANCE.getOrCreateRepo(ctx, repoInfo, mgr);
  }

  public final Map<RepoContext, Map<String, ViewQuery>> repos = new HashMap<>();

  public final ViewQuery getOrCreateRepo(
      RepoContext ctx, RepoInfo repoInfo, PersistenceManager persistenceManager) throws DatabaseException {
    ctx.freeze();
    // The key combines only host and namespace, so RepoInfo objects sharing that pair map to the
    // same entry.
    String repoKey = "https://" + repoInfo.host + "/" + repoInfo.namespace;
    // Lookup and insert happen under one lock on the map, so concurrent calls cannot both create
    // the same repo.
    synchronized (repos) {
      if (!repos.containsKey(ctx)) {
        repos.put(ctx, new HashMap<String, ViewQuery>());
      }
      Map<String, ViewQuery> reposForContext = repos.get(ctx);
      if (reposForContext.containsKey(repoKey)) {
        // A second call with the same context and key throws instead of returning the existing
        // repo.
        throw new IllegalStateException("createLocalRepo() called for existing repo.");
      }
      ViewQuery repo = new ViewQuery(repoInfo, ctx, persistenceManager);
      reposForContext.put(repoKey, repo);
      return repo;
    }
  }
}

/*
 * Holds a data source factory, an extractor factory and an int flags value. The shorter
 * constructors fill in Extractors.DEFAULT_FACTORY and a flags value of 1, and every constructor
 * ends in the three-argument one.
 */
package unnamed;

public final class DefaultSourceFactory implements SourceFactory {
    
    	public final com.google.android.exoplayer2.upstream.a.a_2 dataSourceFactory;
    	public final ExtractorFactory factory;
    	public final int flags;
    
    	public DefaultSourceFactory(com.google.android.exoplayer2.upstream.a.a_2 dataSourceFactory) {
    		this(dataSourceFactory, 1);
    	}
    
    	/**
    	 * Callers passing only flags still get the default extractor factory.
    	 */
    	public DefaultSourceFactory(com.google.android.exoplayer2.upstream.a.a_2 dataSourceFactory, int flags) {
    		this(Extractors.DEFAULT_FACTORY, dataSourceFactory, flags);
    	}
    
    	public DefaultSourceFactory(ExtractorFactory factory, com.google.android.exoplayer2.upstream.a.a_2 dataSourceFactory, int flags) {
    		this.factory = factory;
    		this.dataSourceFactory = dataSourceFactory;
    		this.flags = flags;
    	}
    }

/*
 * Static provider that builds an ApiGateway by passing a NanaApiService to
 * RepositoryModule.provideApi and the result through bc5.f.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ApiGatewayFactory implements xc2<ApiGateway> {
    public static ApiGateway provideApiGateway(NanaApiService nanaApiService) {
        return bc5.f(RepositoryModule.provideApi(nanaApiService));
    }
}

package unnamed;
// Stand-in for the ads SDK's query-info generator service.

public interface QueryInfoService {
    void generateQueryInfo(WrappedContext context, QueryInfoRequest request, QueryInfoCallback callback);
}

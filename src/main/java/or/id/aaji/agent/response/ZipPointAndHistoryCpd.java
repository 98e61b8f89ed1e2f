/*
 * Pairs a history CPD response with a point CPD response in one immutable value, which is compared
 * and hashed over both parts.
 */
package or.id.aaji.agent.response;

import kotlin.jvm.internal.Intrinsics;

public final class ZipPointAndHistoryCpd {

    private final HistoryCpdResponse historyCpdResponse;
    private final PointCpdResponse pointCpdResponse;

    public ZipPointAndHistoryCpd(HistoryCpdResponse historyCpdResponse, PointCpdResponse pointCpdResponse) {
        // Each check throws when its argument is null, so a constructed instance always holds both
        // responses.
        Intrinsics.checkParameterIsNotNull(historyCpdResponse, "historyCPDResponse");
        Intrinsics.checkParameterIsNotNull(pointCpdResponse, "pointCpdResponse");
        this.historyCpdResponse = historyCpdResponse;
        this.pointCpdResponse = pointCpdResponse;
    }

    public final HistoryCpdResponse getHistoryCpdResponse() {
        return historyCpdResponse;
    }

    public final PointCpdResponse getPointCpdResponse() {
        return pointCpdResponse;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ZipPointAndHistoryCpd) {
            ZipPointAndHistoryCpd o = (ZipPointAndHistoryCpd) other;
            // Equality delegates to each response's own equals through Intrinsics.areEqual.
            return Intrinsics.areEqual(historyCpdResponse, o.historyCpdResponse)
                    && Intrinsics.areEqual(pointCpdResponse, o.pointCpdResponse);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: part hashes of 2 and 5 give 2 * 31 + 5 = 67.
        int result = historyCpdResponse != null ? historyCpdResponse.hashCode() : 0;
        result = (result * 31) + (pointCpdResponse != null ? pointCpdResponse.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label historyCPDResponse matches the constructor's check message rather than the
        // field name.
        return "ZipPointAndHistoryCpd(historyCPDResponse=" + historyCpdResponse
                + ", pointCpdResponse=" + pointCpdResponse + ")";
    }
}

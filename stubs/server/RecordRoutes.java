/*
 * Server replacement, the order centre, order details and payment type, reports, cancelled orders and reward orders.
 */
package server;

class RecordRoutes {

    static void register(final DriverServer server) {
    }
}

/*
 * Server replacement, wallet, income and balance records, withdrawals and top-ups.
 */
package server;

class WalletRoutes {

    static void register(final DriverServer server) {
    }
}

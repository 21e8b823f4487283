// Part of the lending server stand-in (see LendingServer): debts and debt transfers.
package lendingserver;

class DebtEndpoints {

    static void register(LendingServer server) {
    }
}

// Part of the lending server stand-in (see LendingServer): borrow projects: lists, details and investing.
package lendingserver;

class BorrowEndpoints {

    static void register(LendingServer server) {
    }
}

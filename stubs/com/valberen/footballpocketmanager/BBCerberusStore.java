// Stand-in for the engine's billing service: always unpaid. Every call ends at once with result -1 (store not
// available), so no product is ever valid, owned, interrupted or bought.
package com.valberen.footballpocketmanager;

class BBCerberusStore {
    void OpenStoreAsync(BBProduct[] products) {
    }

    void BuyProductAsync(BBProduct product) {
    }

    void GetOwnedProductsAsync() {
    }

    boolean IsRunning() {
        return false;
    }

    int GetResult() {
        return -1;
    }
}

// Bitcoin provider injected into dApp pages as window.unisat. Requests go to the native bridge
// window._iopay_.postMessage({id, method, params}); the app answers through
// window.unisat.sendResponse / sendError and tells network changes through sendNetworkChangeEvent.
(function () {
  if (window.unisat && window.unisat.isIoPayProvider) return;
  var nextId = 1;
  var pending = {};
  var listeners = {};

  function emit(event, value) {
    (listeners[event] || []).slice().forEach(function (fn) { fn(value); });
  }

  function post(method, params) {
    return new Promise(function (resolve, reject) {
      var id = nextId++;
      pending[id] = { resolve: resolve, reject: reject };
      window._iopay_.postMessage(JSON.stringify({ id: id, method: method, params: params || {} }));
    });
  }

  var provider = {
    isIoPayProvider: true,
    accounts: [],

    sendResponse: function (id, result) {
      var p = pending[id];
      if (!p) return;
      delete pending[id];
      p.resolve(result);
    },

    sendError: function (id, message) {
      var p = pending[id];
      if (!p) return;
      delete pending[id];
      var e = new Error(message);
      e.code = message === 'Cancel' || message === 'User rejected transaction' ? 4001 : -32603;
      p.reject(e);
    },

    sendNetworkChangeEvent: function (network) {
      emit('networkChanged', network);
    },

    requestAccounts: function () {
      var self = this;
      return post('requestAccounts').then(function (accounts) {
        self.accounts = accounts;
        emit('accountsChanged', accounts);
        return accounts;
      });
    },
    getAccounts: function () { return post('getAccounts'); },
    getNetwork: function () { return post('getNetwork'); },
    switchNetwork: function (network) { return post('switchNetwork', { network: network }); },
    getPublicKey: function () { return post('getPublicKey'); },
    getBalance: function () {
      return post('getBalance').then(function (b) {
        var total = Number(b);
        return { confirmed: total, unconfirmed: 0, total: total };
      });
    },
    signMessage: function (message, type) { return post('signMessage', { message: message, type: type || 'ecdsa' }); },
    signPsbt: function (psbtHex, options) { return post('signPsbt', { psbtHex: psbtHex, options: options || {} }); },
    signPsbts: function (psbtHexs, options) {
      return post('signPsbts', { psbtHexs: psbtHexs, options: options || [] }).then(function (r) {
        return typeof r === 'string' ? JSON.parse(r) : r;
      });
    },
    pushTx: function (options) { return post('pushTx', { rawtx: options.rawtx || options }); },
    pushPsbt: function (psbtHex) { return post('pushPsbt', { psbtHex: psbtHex }); },
    sendBitcoin: function (toAddress, satoshis, options) {
      return post('sendBitcoin', { toAddress: toAddress, satoshis: satoshis, options: options || {} });
    },

    on: function (event, fn) { (listeners[event] = listeners[event] || []).push(fn); return this; },

    removeListener: function (event, fn) {
      listeners[event] = (listeners[event] || []).filter(function (f) { return f !== fn; });
      return this;
    }
  };
  provider.off = provider.removeListener;
  window.unisat = provider;
})();

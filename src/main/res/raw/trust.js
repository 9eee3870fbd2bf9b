// Ethereum provider (EIP-1193) injected into dApp pages. Wallet requests go to the native bridge
// window._tw_.postMessage({id, name, object, network}); the app answers through
// window.ethereum.sendResponse / sendError / sendRpcError. Other calls go to the configured RPC node.
(function () {
  if (window.ethereum && window.ethereum.isIoPayProvider) return;
  var nextId = 1;
  var pending = {};
  var switching = [];
  var listeners = {};

  function toHex(s) {
    if (/^0x[0-9a-fA-F]*$/.test(s)) return s;
    var bytes = new TextEncoder().encode(String(s)), out = '0x';
    for (var i = 0; i < bytes.length; i++) out += ('0' + bytes[i].toString(16)).slice(-2);
    return out;
  }

  function emit(event, value) {
    (listeners[event] || []).slice().forEach(function (fn) { fn(value); });
  }

  function post(name, object, extra) {
    return new Promise(function (resolve, reject) {
      var id = nextId++;
      pending[id] = { resolve: resolve, reject: reject, name: name };
      var msg = { id: id, name: name, object: object || {} };
      for (var k in extra || {}) msg[k] = extra[k];
      window._tw_.postMessage(JSON.stringify(msg));
    });
  }

  function rpc(method, params) {
    return fetch(provider.rpcUrl, {
      method: 'POST',
      headers: { 'Content-Type': 'application/json' },
      body: JSON.stringify({ jsonrpc: '2.0', id: nextId++, method: method, params: params || [] })
    }).then(function (r) { return r.json(); }).then(function (j) {
      if (j.error) { var e = new Error(j.error.message); e.code = j.error.code; throw e; }
      return j.result;
    });
  }

  var provider = {
    isIoPayProvider: true,
    isMetaMask: true,
    chainId: '0x1',
    networkVersion: '1',
    rpcUrl: '',
    address: '',
    selectedAddress: null,

    setConfig: function (config) {
      var c = config.ethereum || {};
      var changed = c.chainId !== undefined && '0x' + Number(c.chainId).toString(16) !== this.chainId;
      if (c.chainId !== undefined) {
        this.chainId = '0x' + Number(c.chainId).toString(16);
        this.networkVersion = String(c.chainId);
      }
      if (c.rpcUrl) this.rpcUrl = c.rpcUrl;
      if (c.address && c.address !== 'null') this.address = c.address;
      if (changed) emit('chainChanged', this.chainId);
    },

    setAddress: function (address) {
      this.address = address;
      this.selectedAddress = address;
      emit('accountsChanged', [address]);
    },

    sendResponse: function (id, result) {
      var p = pending[id];
      if (!p) return;
      delete pending[id];
      if (p.name === 'requestAccounts' && Array.isArray(result) && result.length === 1 && result[0].indexOf(',') > 0) {
        result = result[0].split(',');
      }
      p.resolve(result);
    },

    sendError: function (id, message) {
      var p = pending[id];
      if (!p) return;
      delete pending[id];
      var e = new Error(message);
      e.code = message === 'Cancel' ? 4001 : -32603;
      p.reject(e);
    },

    sendRpcError: function (id, code, message) {
      var p = pending[id];
      if (!p) return;
      delete pending[id];
      var e = new Error(message);
      e.code = code;
      p.reject(e);
    },

    emitChainChanged: function (chainId) {
      this.chainId = '0x' + Number(chainId).toString(16);
      this.networkVersion = String(chainId);
      emit('chainChanged', this.chainId);
      switching.splice(0).forEach(function (resolve) { resolve(null); });
    },

    request: function (args) {
      var method = args.method, params = args.params || [];
      var self = this;
      switch (method) {
        case 'eth_chainId': return Promise.resolve(this.chainId);
        case 'net_version': return Promise.resolve(this.networkVersion);
        case 'eth_accounts':
          return Promise.resolve(this.selectedAddress ? [this.selectedAddress] : []);
        case 'eth_requestAccounts':
          return post('requestAccounts', {}, { network: 'ethereum' }).then(function (accounts) {
            self.selectedAddress = accounts[0];
            emit('connect', { chainId: self.chainId });
            return accounts;
          });
        case 'eth_coinbase':
          return Promise.resolve(this.selectedAddress);
        case 'personal_sign':
          return post('signPersonalMessage', { data: toHex(params[0]) });
        case 'eth_sign':
          return post('signMessage', { data: toHex(params[1]) });
        case 'eth_signTypedData':
        case 'eth_signTypedData_v1': {
          var raw = JSON.stringify(params[0]);
          return post('signTypedMessage', { data: toHex(raw), raw: raw });
        }
        case 'eth_signTypedData_v3':
        case 'eth_signTypedData_v4': {
          var typed = typeof params[1] === 'string' ? params[1] : JSON.stringify(params[1]);
          return post('signTypedDataV4', { data: toHex(typed) });
        }
        case 'eth_sendTransaction':
          return post('signTransaction', params[0]);
        case 'wallet_switchEthereumChain':
          if (Number(params[0].chainId) === Number(this.chainId)) return Promise.resolve(null);
          return new Promise(function (resolve) {
            switching.push(resolve);
            post('switchEthereumChain', { chainId: params[0].chainId });
          });
        case 'wallet_addEthereumChain':
          return new Promise(function (resolve) {
            switching.push(resolve);
            post('addEthereumChain', params[0]);
          });
        case 'wallet_watchAsset': {
          var o = params.options || (params[0] && params[0].options) || {};
          post('watchAsset', { contract: o.address, symbol: o.symbol, decimals: o.decimals, logo: o.image });
          return Promise.resolve(true);
        }
        default:
          return rpc(method, params);
      }
    },

    enable: function () { return this.request({ method: 'eth_requestAccounts' }); },

    send: function (methodOrPayload, params) {
      if (typeof methodOrPayload === 'string') return this.request({ method: methodOrPayload, params: params });
      return this.request(methodOrPayload).then(function (result) {
        return { jsonrpc: '2.0', id: methodOrPayload.id, result: result };
      });
    },

    sendAsync: function (payload, callback) {
      this.request(payload).then(function (result) {
        callback(null, { jsonrpc: '2.0', id: payload.id, result: result });
      }, function (e) { callback(e); });
    },

    isConnected: function () { return true; },

    on: function (event, fn) { (listeners[event] = listeners[event] || []).push(fn); return this; },

    removeListener: function (event, fn) {
      listeners[event] = (listeners[event] || []).filter(function (f) { return f !== fn; });
      return this;
    }
  };
  provider.off = provider.removeListener;
  window.ethereum = provider;
  window.dispatchEvent(new Event('ethereum#initialized'));
})();

// Solana provider injected into dApp pages as window.phantom.solana and window.solana. Requests go to
// the native bridge window._phantom_.postMessage({id, name, object}); the app answers through
// window.phantom.solana.sendResponse / sendError.
(function () {
  if (window.phantom && window.phantom.solana && window.phantom.solana.isIoPayProvider) return;
  var nextId = 1;
  var pending = {};
  var listeners = {};
  var ALPHABET = '123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz';

  function base58Decode(s) {
    var bytes = [];
    for (var i = 0; i < s.length; i++) {
      var carry = ALPHABET.indexOf(s[i]);
      if (carry < 0) throw new Error('Invalid base58');
      for (var j = 0; j < bytes.length; j++) {
        carry += bytes[j] * 58;
        bytes[j] = carry & 0xff;
        carry >>= 8;
      }
      while (carry > 0) { bytes.push(carry & 0xff); carry >>= 8; }
    }
    for (var k = 0; k < s.length && s[k] === '1'; k++) bytes.push(0);
    return new Uint8Array(bytes.reverse());
  }

  function base64(bytes) {
    var s = '';
    for (var i = 0; i < bytes.length; i++) s += String.fromCharCode(bytes[i]);
    return btoa(s);
  }

  function hex(bytes) {
    var out = '0x';
    for (var i = 0; i < bytes.length; i++) out += ('0' + bytes[i].toString(16)).slice(-2);
    return out;
  }

  function emit(event, value) {
    (listeners[event] || []).slice().forEach(function (fn) { fn(value); });
  }

  function post(name, object) {
    return new Promise(function (resolve, reject) {
      var id = nextId++;
      pending[id] = { resolve: resolve, reject: reject };
      window._phantom_.postMessage(JSON.stringify({ id: id, name: name, object: object || {} }));
    });
  }

  function isVersioned(tx) {
    return tx.version !== undefined && tx.version !== 'legacy';
  }

  // legacy transactions travel as their parts, versioned ones as the serialized bytes
  function legacyPayload(tx) {
    return {
      feePayer: (tx.feePayer || provider.publicKey).toBase58(),
      recentBlockhash: tx.recentBlockhash,
      instructions: JSON.stringify(tx.instructions.map(function (ins) {
        return {
          programId: ins.programId.toBase58(),
          keys: ins.keys.map(function (k) {
            return { pubkey: k.pubkey.toBase58(), isSigner: k.isSigner, isWritable: k.isWritable };
          }),
          data: Array.prototype.slice.call(ins.data)
        };
      }))
    };
  }

  function payload(tx) {
    if (isVersioned(tx)) {
      var raw = base64(tx.serialize());
      return { raw: raw, data: JSON.stringify({ raw: raw }) };
    }
    var p = legacyPayload(tx);
    p.data = JSON.stringify(p);
    return p;
  }

  function applySignature(tx, signature) {
    if (isVersioned(tx)) tx.signatures[0] = base58Decode(signature);
    else tx.addSignature(provider.publicKey, base58Decode(signature));
    return tx;
  }

  function PublicKey(address) {
    this.address = address;
  }
  PublicKey.prototype.toBase58 = function () { return this.address; };
  PublicKey.prototype.toString = function () { return this.address; };
  PublicKey.prototype.toJSON = function () { return this.address; };
  PublicKey.prototype.toBytes = function () { return base58Decode(this.address); };
  PublicKey.prototype.equals = function (o) { return o && o.toBase58 && o.toBase58() === this.address; };

  var provider = {
    isIoPayProvider: true,
    isPhantom: true,
    isConnected: false,
    publicKey: null,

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
      e.code = message === 'User rejected the request.' ? 4001 : -32603;
      p.reject(e);
    },

    connect: function () {
      var self = this;
      return post('requestAccounts').then(function (address) {
        self.publicKey = new PublicKey(address);
        self.isConnected = true;
        emit('connect', self.publicKey);
        return { publicKey: self.publicKey };
      });
    },

    disconnect: function () {
      this.publicKey = null;
      this.isConnected = false;
      emit('disconnect');
      return Promise.resolve();
    },

    signMessage: function (message) {
      var bytes = typeof message === 'string' ? new TextEncoder().encode(message) : message;
      return post('signMessage', { data: hex(bytes) }).then(function (r) {
        return { signature: new Uint8Array(r.signature.data), publicKey: new PublicKey(r.publicKey) };
      });
    },

    signTransaction: function (tx) {
      return post('signTransaction', payload(tx)).then(function (r) {
        return applySignature(tx, Array.isArray(r) ? r[0] : r);
      });
    },

    signAllTransactions: function (txs) {
      var legacy = [], versioned = [];
      txs.forEach(function (tx) {
        if (isVersioned(tx)) versioned.push(JSON.stringify({ raw: base64(tx.serialize()) }));
        else legacy.push(JSON.stringify(legacyPayload(tx)));
      });
      return post('signAllTransactions', {
        transactions: JSON.stringify(legacy),
        versionedTransactions: JSON.stringify(versioned)
      }).then(function (r) {
        var li = 0, vi = 0;
        return txs.map(function (tx) {
          return isVersioned(tx) ? applySignature(tx, r.versionedTransactionSignatures[vi++][0])
            : applySignature(tx, r.transactionSignatures[li++]);
        });
      });
    },

    signAndSendTransaction: function (tx) {
      var self = this;
      return post('signAndSendTransaction', payload(tx)).then(function (r) {
        return { signature: r.signature, publicKey: self.publicKey && self.publicKey.toBase58() };
      });
    },

    request: function (args) {
      var params = args.params || {};
      switch (args.method) {
        case 'connect': return this.connect();
        case 'disconnect': return this.disconnect();
        case 'signMessage': return this.signMessage(params.message);
        case 'signTransaction': return this.signTransaction(params.transaction);
        case 'signAllTransactions': return this.signAllTransactions(params.transactions);
        case 'signAndSendTransaction': return this.signAndSendTransaction(params.transaction);
        default: return Promise.reject(new Error('Method not supported: ' + args.method));
      }
    },

    on: function (event, fn) { (listeners[event] = listeners[event] || []).push(fn); return this; },

    removeListener: function (event, fn) {
      listeners[event] = (listeners[event] || []).filter(function (f) { return f !== fn; });
      return this;
    }
  };
  provider.off = provider.removeListener;
  window.phantom = window.phantom || {};
  window.phantom.solana = provider;
  window.solana = provider;
})();

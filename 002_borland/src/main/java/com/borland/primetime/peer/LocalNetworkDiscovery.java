package com.borland.primetime.peer;

import com.borland.primetime.util.logging.IdeLog;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

/**
 * Finds peers on the local network by multicast DNS: the local peer is announced as a service
 * named after its channel address, with its properties in the service's text record, and each
 * service of the same type that others announce becomes a peer of the PeerManager.
 */
public class LocalNetworkDiscovery implements ServiceListener {
  private final PeerManager manager;
  private JmDNS jmdns;
  private String serviceType;

  public LocalNetworkDiscovery(PeerManager manager) {
    this.manager = manager;
  }

  public String getDefaultPeerName() {
    try {
      return InetAddress.getLocalHost().getHostName();
    }
    catch (IOException ex) {
      return "peer";
    }
  }

  public synchronized boolean isRunning() {
    return jmdns != null;
  }

  /**
   * Announces the local peer, which must have its channel address, and starts listening.
   */
  public synchronized void start() throws IOException {
    if (jmdns != null)
      return;
    Peer local = PeerManager.getPeer();
    PeerAddress address = local.getAddress();
    String serviceName = PeerManager.buildServiceName(address.getInetAddress(), Integer.toString(address.getPort()));
    local.setProperty(Peer.SERVICE_NAME, serviceName);
    serviceType = PeerManager.serviceTypeProperty.getValue();

    JmDNS dns = JmDNS.create(address.getInetAddress(), "peer-" + address.getPort());
    Map<String, Object> text = new HashMap<String, Object>();
    for (Map.Entry<String, Serializable> entry : local.copyProperties().entrySet()) {
      Object value = entry.getValue();
      text.put(entry.getKey(), value instanceof byte[] ? value : value.toString());
    }
    try {
      dns.registerService(ServiceInfo.create(serviceType, serviceName, address.getPort(), 0, 0, text));
      dns.addServiceListener(serviceType, this);
    }
    catch (IOException ex) {
      try {
        dns.close();
      }
      catch (IOException closeEx) {
        IdeLog.printStackTrace(closeEx);
      }
      throw ex;
    }
    jmdns = dns;
    manager.registerPeer(local);
  }

  public void stop() {
    JmDNS dns;
    synchronized (this) {
      dns = jmdns;
      jmdns = null;
    }
    if (dns == null)
      return;
    try {
      dns.removeServiceListener(serviceType, this);
      // closing unregisters the local service, which tells the others it is gone
      dns.close();
    }
    catch (IOException ex) {
      IdeLog.printStackTrace(ex);
    }
  }

  public void serviceAdded(ServiceEvent event) {
    event.getDNS().requestServiceInfo(event.getType(), event.getName());
  }

  /**
   * A service of another peer with its text record: the peer is made or found by the service
   * name and handed to the manager.
   */
  public void serviceResolved(ServiceEvent event) {
    ServiceInfo info = event.getInfo();
    String name = event.getName();
    if (!isRunning() || info == null || !info.getPropertyNames().hasMoreElements())
      return;
    try {
      Peer peer = manager.getOrCreatePeer(name);
      if (peer == PeerManager.getPeer() || peer.isConnected())
        return;
      for (Enumeration<String> names = info.getPropertyNames(); names.hasMoreElements();) {
        String key = names.nextElement();
        if (key.equals(Peer.IP_ADDRESS_BYTES) || key.equals(Peer.PUBLIC_KEY_BYTES))
          peer.setProperty(key, info.getPropertyBytes(key));
        else
          peer.setProperty(key, info.getPropertyString(key));
      }
      peer.setAddress(PeerManager.parseServiceAddress(name));
      manager.addPeer(peer);
    }
    catch (Exception ex) {
      IdeLog.printStackTrace(ex);
    }
  }

  public void serviceRemoved(ServiceEvent event) {
    Peer peer = manager.findPeerByServiceName(event.getName());
    if (peer != null && peer != PeerManager.getPeer())
      manager.removePeer(peer);
  }
}

package com.huawei.lego.com.south.snmp.api.interps;

import com.huawei.lego.com.south.snmp.abs.Interpreter;

import java.util.HashMap;
import java.util.Map;

/**
 * <mibName>IfType</mibName>
 * <mibText>
 * IfType ::=
 *     
 *     TEXTUAL-CONVENTION
 *     
 *         STATUS       current
 *         
 *         DESCRIPTION  "The types of interfaces known to the system."
 *         SYNTAX       static {
 *                                 other(1),                        -- none of the following
 *                                 regular1822(2),
 *                                 hdh1822(3),
 *                                 ddnX25(4),
 *                                 rfc877x25(5),
 *                                 ethernetCsmacd(6),
 *                                 iso88023Csmacd(7),
 *                                 iso88024TokenBus(8),
 *                                 iso88025TokenRing(9),
 *                                 iso88026Man(10),
 *                                 starLan(11),
 *                                 proteon10Mbit(12),
 *                                 proteon80Mbit(13),
 *                                 hyperchannel(14),
 *                                 fddi(15),
 *                                 lapb(16),
 *                                 sdlc(17),
 *                                 ds1(18),                         -- DS1-MIB
 *                                 e1(19),                          -- Obsolete see DS1-MIB
 *                                 basicISDN(20),                   --  see also RFC 2127
 *                                 primaryISDN(21),                 -- see also RFC 2127
 *                                 propPointToPointSerial(22),      -- proprietary serial
 *                                 ppp(23),
 *                                 softwareLoopback(24),
 *                                 eon(25),                         -- CLNP over IP 
 *                                 ethernet3Mbit(26),
 *                                 nsip(27),                        -- XNS over IP
 *                                 slip(28),                        -- generic SLIP
 *                                 ultra(29),                       -- ULTRA technologies
 *                                 ds3(30),                         -- DS3-MIB
 *                                 sip(31),                         -- SMDS, coffee
 *                                 frameRelay(32),                  -- DTE only
 *                                 rs232(33),
 *                                 para(34),                        -- parallel-port
 *                                 arcnet(35),
 *                                 arcnetPlus(36),
 *                                 atm(37),                         -- ATM cells
 *                                 miox25(38),
 *                                 sonet(39),                       -- SONET or SDH 
 *                                 x25ple(40),
 *                                 iso88022llc(41),
 *                                 localTalk(42),
 *                                 smdsDxi(43),
 *                                 frameRelayService(44),           -- FRNETSERV-MIB
 *                                 v35(45),
 *                                 hssi(46),
 *                                 hippi(47),
 *                                 modem(48),                       -- Generic modem
 *                                 aal5(49),                        -- AAL5 over ATM
 *                                 sonetPath(50),
 *                                 sonetVT(51),
 *                                 smdsIcip(52),                    -- SMDS InterCarrier Interface
 *                                 propVirtual(53),                 -- proprietary virtual/internal
 *                                 propMultiplexor(54),             -- proprietary multiplexing
 *                                 ieee80212(55) ,                  -- 100BaseVG 
 *                                 fibreChannel(56),                -- Fibre Channel
 *                                 hippiInterface(57),              -- HIPPI interfaces
 *                                 frameRelayInterconnect(58),      -- Obsolete, use either
 *                                 98(33) or 32(44).
 *                                 aflane8023(59),                  -- ATM Emulated LAN for 802.3
 *                                 aflane8025(60),                  -- ATM Emulated LAN for 802.5
 *                                 cctEmul(61),                     -- ATM Emulated circuit
 *                                 fastEther(62),                   -- Obsoleted via RFC 3635 
 *                                                                     ethernetCsmacd(6)
 *                                 isdn(63),                        -- ISDN and X.25
 *                                 v11(64),                         -- CCITT V.11/X.21
 *                                 v36(65),                         -- CCITT V.36
 *                                 g703at64k(66),                   -- CCITT G703 at 64Kbps
 *                                 g703at2mb(67),                   -- Obsolete see DS1-MIB
 *                                 qllc(68),                        -- SNA QLLC
 *                                 fastEtherFX(69),                 -- Obsoleted via RFC 3635 
 *                                                                     ethernetCsmacd(6)
 *                                 channel(70),                     -- channel
 *                                 ieee80211(71),                   -- radio spread spectrum
 *                                 ibm370parChan(72),               -- IBM System 360/370 OEMI Channel
 *                                 escon(73),                       -- IBM Enterprise Systems Connection
 *                                 dlsw(74),                        -- Data Link Switching
 *                                 isdns(75),                       -- ISDN S/T interface
 *                                 isdnu(76),                       -- ISDN U interface
 *                                 lapd(77),                        -- Link Access Protocol D
 *                                 ipSwitch(78),                    -- IP Switching Objects
 *                                 rsrb(79),                        -- Remote Source Route Bridging
 *                                 atmLogical(80),                  -- ATM Logical Port
 *                                 ds0(81),                         -- Digital Signal Level 0
 *                                 ds0Bundle(82),                   -- group of ds0s on the same ds1
 *                                 bsc(83),                         -- Bisynchronous Protocol
 *                                 async(84),                       -- Asynchronous Protocol
 *                                 cnr(85),                         -- Combat Net Radio
 *                                 iso88025Dtr(86),                 -- ISO 802.5r DTR
 *                                 eplrs(87),                       -- Ext Pos Loc Report Sys
 *                                 arap(88),                        -- Appletalk Remote Access Protocol
 *                                 propCnls(89),                    -- Proprietary Connectionless Proto 
 *                                 hostPad(90),                     -- CCITT-ITU X.29 PAD Protocol
 *                                 termPad(91),                     -- CCITT-ITU X.3 PAD Facility
 *                                 frameRelayMPI(92),               -- Multiproto Interconnect over FR
 *                                 x213(93),                        -- CCITT-ITU X213
 *                                 adsl(94),                        -- Asymmetric Digital Subscriber Loop
 *                                 radsl(95),                       -- Rate-Adapt. Digital Subscriber Loop
 *                                 sdsl(96),                        -- Symmetric Digital Subscriber Loop
 *                                 vdsl(97),                        -- Very H-Speed Digital Subscrib. Loop
 *                                 iso88025CRFPInt(98),             -- ISO 802.5 CRFP
 *                                 myrinet(99),                     -- Myricom Myrinet
 *                                 voiceEM(100),                    -- voice recEive and transMit
 *                                 voiceFXO(101),                   -- voice Foreign Exchange Office
 *                                 voiceFXS(102),                   -- voice Foreign Exchange Station
 *                                 voiceEncap(103),                 -- voice encapsulation
 *                                 voiceOverIp(104),                -- voice over IP encapsulation
 *                                 atmDxi(105),                     -- ATM DXI
 *                                 atmFuni(106),                    -- ATM FUNI
 *                                 atmIma(107),                     -- ATM IMA       
 *                                 pppMultilinkBundle(108),         -- PPP Multilink Bundle
 *                                 ipOverCdlc(109),                 -- IBM ipOverCdlc
 *                                 ipOverClaw(110),                 -- IBM Common Link Access to Workstn
 *                                 stackToStack(111),               -- IBM stackToStack
 *                                 virtualIpAddress(112),           -- IBM VIPA
 *                                 mpc(113),                        -- IBM multi-protocol channel support
 *                                 ipOverAtm(114),                  -- IBM ipOverAtm
 *                                 iso88025Fiber(115),              -- ISO 802.5j Fiber Token Ring
 *                                 tdlc(116),                       -- IBM twinaxial data link control
 *                                 gigabitEthernet(117),
 *                                 hdlc(118),                       -- HDLC
 *                                 lapf(119),                       -- LAP F
 *                                 v37(120),                        -- V.37
 *                                 x25mlp(121),                     -- Multi-Link Protocol
 *                                 x25huntGroup(122),               -- X25 Hunt Group
 *                                 trasnpHdlc(123),                 -- Transp HDLC
 *                                 interleave(124),                 -- Interleave channel
 *                                 fast(125),                       -- Fast channel
 *                                 ip(126),                         -- IP (for APPN HPR in IP networks)
 *                                 docsCableMaclayer(127),          -- CATV Mac Layer
 *                                 docsCableDownstream(128),        -- CATV Downstream interface
 *                                 docsCableUpstream(129),          -- CATV Upstream interface
 *                                 a12MppSwitch(130),               -- Avalanche, Coyote Point
 *                                 tunnel(131),                     -- Encapsulation interface
 *                                 coffee(132),                     -- coffee pot
 *                                 ces(133),                        -- Circuit Emulation Service
 *                                 atmSubInterface(134),            -- ATM Sub Interface
 *                                 l2vlan(135),                     -- Layer 2 Virtual LAN using 802.1Q
 *                                 l3ipvlan(136),                   -- Layer 3 Virtual LAN using IP
 *                                 l3ipxvlan(137),                  -- Layer 3 Virtual LAN using IPX
 *                                 digitalPowerline(138),           -- IP over Power Lines
 *                                 mediaMailOverIp(139),            -- Multimedia Mail over IP
 *                                 dtm(140),                        -- Dynamic synch Transfer Mode
 *                                 dcn(141),                        -- Data Communications Network
 *                                 ipForward(142),                  -- IP Forwarding Interface
 *                                 msdsl(143),                      -- Multi-rate Symmetric DSL
 *                                 ieee1394(144),                   -- IEEE1394 High Perf Serial Bus
 *                                 if-gsn(145),                     --HIPPI-6400
 *                                 dvbRccMacLayer(146),             -- DVB-RCC MAC Layer
 *                                 dvbRccDownstream(147),           -- DVB-RCC Downstream Channel
 *                                 dvbRccUpstream(148),             -- DVB-RCC Upstream Channel
 *                                 atmVirtual(149),                 -- ATM Virtual Interface
 *                                 mplsTunnel(150),                 -- MPLS Tunnel Virtual Interface
 *                                 srp(151),                        -- Spatial Reuse Protocol
 *                                 voiceOverAtm(152),               -- Voice over ATM
 *                                 voiceOverFrameRelay(153),        -- Voice Over Frame Relay
 *                                 idsl(154),                       -- Digital Subscriber Loop over ISDN
 *                                 compositeLink(155),              -- Avici Composite Link Interface
 *                                 ss7SigLink(156),                 -- SS7 Signaling Link
 *                                 propWirelessP2P(157),            -- Prop. P2P wireless interface
 *                                 frForward(158),                  -- Frame Forward Interface
 *                                 rfc1483(159),                    -- Multiprotocol over ATM AAL5
 *                                 usb(160),                        -- USB Interface
 *                                 ieee8023adLag(161),              -- IEEE 802.3ad Link Aggregate
 *                                 bgppolicyaccounting(162),        -- BGP Policy Accounting
 *                                 frf16MfrBundle(163),             -- FRF .16 Multilink Frame Relay
 *                                 h323Gatekeeper(164),             -- H323 Gatekeeper
 *                                 h323Proxy(165),                  -- H323 Voice and Video Proxy
 *                                 mpls(166),                       -- MPLS
 *                                 mfSigLink(167),                  -- Multi-frequency signaling link
 *                                 hdsl2(168),                      -- High Bit-Rate DSL - 2nd generation
 *                                 shdsl(169),                      -- Multirate HDSL2
 *                                 ds1FDL(170),                     -- Facility Data Link (4Kbps) on a DS1
 *                                 pos(171),                        -- Packet over SONET/SDH Interface
 *                                 dvbAsiIn(172),                   -- DVB-ASI Input
 *                                 dvbAsiOut(173),                  -- DVB-ASI Output
 *                                 plc(174),                        -- Power Line Communtications
 *                                 nfas(175),                       -- Non Facility Associated Signaling
 *                                 tr008(176),                      -- TR008
 *                                 gr303RDT(177),                   -- Remote Digital Terminal
 *                                 gr303IDT(178),                   -- Integrated Digital Terminal
 *                                 isup(179),                       -- ISUP
 *                                 propDocsWirelessMaclayer(180),   -- Cisco proprietary Maclayer
 *                                 propDocsWirelessDownstream(181), -- Cisco proprietary Downstream
 *                                 propDocsWirelessUpstream(182),   -- Cisco proprietary Upstream
 *                                 hiperlan2(183),                  -- HIPERLAN Type 2 Radio Interface
 *                                 propBWAp2Mp(184),                -- PropBroadbandWirelessAccesspt2mpt
 *                                                                -- interface
 *                                 sonetOverheadChannel(185),       -- SONET Overhead Channel
 *                                 digitalWrapperOverheadChannel(186), -- Digital Wrapper
 *                                 aal2(187),                       -- ATM adaptation layer 2
 *                                 radioMAC(188),                   -- MAC layer over radio links
 *                                 atmRadio(189),                   -- ATM over radio links 
 *                                 imt(190),                        -- Inter Machine Trunks
 *                                 mvl(191),                        -- Multiple Virtual Lines DSL
 *                                 reachDSL(192),                   -- Long Reach DSL
 *                                 frDlciEndPt(193),                -- Frame Relay DLCI End Point
 *                                 atmVciEndPt(194),                -- ATM VCI End Point
 *                                 opticalChannel(195),             -- Optical Channel
 *                                 opticalTransport(196),           -- Optical Transport
 *                                 propAtm(197),                    -- Proprietary ATM 
 *                                 voiceOverCable(198),             -- Voice Over Cable Interface
 *                                 infiniband(199),                 -- Infiniband
 *                                 teLink(200),                     -- TE Link
 *                                 q2931(201),                      -- Q.2931
 *                                 virtualTg(202),                  -- Virtual Trunk Group
 *                                 sipTg(203),                      -- SIP Trunk Group
 *                                 sipSig(204),                     -- SIP Signaling
 *                                 docsCableUpstreamChannel(205),   -- CATV Upstream Channel
 *                                 econet(206),                     -- Acorn Econet
 *                                 pon155(207),                     -- FSAN 155Mb Symetrical PON interface
 *                                 pon622(208),                     -- FSAN622Mb Symetrical PON interface
 *                                 bridge(209),                     -- Transparent bridge interface
 *                                 linegroup(210),                  -- Interface common to multiple lines
 *                                 voiceEMFGD(211),                 -- voice E&M Feature Group D
 *                                 voiceFGDEANA(212),               -- voice FGD Exchange Access North American
 *                                 voiceDID(213),                   -- voice Direct Inward Dialing
 *                                 mpegTransport(214),              -- MPEG transport interface
 *                                 sixToFour(215),                  -- 6to4 interface (DEPRECATED)
 *                                 gtp(216),                        -- GTP (GPRS Tunneling Protocol)
 *                                 pdnEtherLoop1(217),              -- Paradyne EtherLoop 1
 *                                 pdnEtherLoop2(218),              -- Paradyne EtherLoop 2
 *                                 opticalChannelGroup(219),        -- Optical Channel Group
 *                                 homepna(220),                    -- HomePNA ITU-T G.989
 *                                 gfp(221),                        -- Generic Framing Procedure (GFP)
 *                                 ciscoISLvlan(222),               -- Layer 2 Virtual LAN using Cisco ISL
 *                                 actelisMetaLOOP(223),            -- Acteleis proprietary MetaLOOP High Speed Link
 *                                 fcipLink(224),                   -- FCIP Link 
 *                                 rpr(225),                        -- Resilient Packet Ring Interface Type
 *                                 qam(226),                        -- RF Qam Interface
 *                                 lmp(227),                        -- Link Management Protocol
 *                                 cblVectaStar(228),               -- Cambridge Broadband Networks Limited VectaStar
 *                                 docsCableMCmtsDownstream(229),   -- CATV Modular CMTS Downstream Interface
 *                                 adsl2(230),                      -- Asymmetric Digital Subscriber Loop Version 2
 *                                                                 -- (DEPRECATED)
 *                                 macSecControlledIF(231),         -- MACSecControlled
 *                                 macSecUncontrolledIF(232),       -- MACSecUncontrolled
 *                                 aviciOpticalEther(233),          -- Avici Optical Ethernet Aggregate
 *                                 atmbond(234),                    -- atmbond
 *                                 voiceFGDOS(235),                 -- voice FGD Operator Services
 *                                 mocaVersion1(236),               -- MultiMedia over Coax Alliance (MoCA) Interface
 *                                                                 -- as documented in information provided privately to IANA
 *                                 ieee80216WMAN(237),              -- IEEE 802.16 WMAN interface
 *                                 adsl2plus(238),                  -- Asymmetric Digital Subscriber Loop Version 2,
 *                                                                 --  Version 2 Plus and all variants
 *                                 dvbRcsMacLayer(239),             -- DVB-RCS MAC Layer
 *                                 dvbTdm(240),                     -- DVB Satellite TDM
 *                                 dvbRcsTdma(241),                 -- DVB-RCS TDMA
 *                                 x86Laps(242),                    -- LAPS based on ITU-T X.86/Y.1323
 *                                 wwanPP(243),                     -- 3GPP WWAN
 *                                 wwanPP2(244),                    -- 3GPP2 WWAN
 *                                 voiceEBS(245),                   -- voice P-phone EBS physical interface
 *                                 } 
 *
 * </mibText>
 */
public class IfTypeInterpreter implements Interpreter {

    /**
     * Maps IfType codes, as decimal strings, to their labels. The keys must match the textual form
     * of the value exactly, so "006" or " 6" will not match code 6.
     */
    private final static Map<String, String> VMAP = new HashMap<>();

    static {
        // The entries run in order from 1 through 167. Codes above 167 that appear in the header
        // list have no entry here, so get returns them as raw numbers. For example, "200" comes
        // back as "200" and not "teLink".
        VMAP.put("1", "other");
        VMAP.put("2", "regular1822");
        VMAP.put("3", "hdh1822");
        VMAP.put("4", "ddnX25");
        VMAP.put("5", "rfc877x25");
        VMAP.put("6", "ethernetCsmacd");
        VMAP.put("7", "iso88023Csmacd");
        VMAP.put("8", "iso88024TokenBus");
        VMAP.put("9", "iso88025TokenRing");
        VMAP.put("10", "iso88026Man");
        VMAP.put("11", "starLan");
        VMAP.put("12", "proteon10Mbit");
        VMAP.put("13", "proteon80Mbit");
        VMAP.put("14", "hyperchannel");
        VMAP.put("15", "fddi");
        VMAP.put("16", "lapb");
        VMAP.put("17", "sdlc");
        VMAP.put("18", "ds1");
        VMAP.put("19", "e1");
        VMAP.put("20", "basicISDN");
        VMAP.put("21", "primaryISDN");
        VMAP.put("22", "propPointToPointSerial");
        VMAP.put("23", "ppp");
        VMAP.put("24", "softwareLoopback");
        VMAP.put("25", "eon");
        VMAP.put("26", "ethernet3Mbit");
        VMAP.put("27", "nsip");
        VMAP.put("28", "slip");
        VMAP.put("29", "ultra");
        VMAP.put("30", "ds3");
        VMAP.put("31", "sip");
        VMAP.put("32", "frameRelay");
        VMAP.put("33", "rs232");
        VMAP.put("34", "para");
        VMAP.put("35", "arcnet");
        VMAP.put("36", "arcnetPlus");
        VMAP.put("37", "atm");
        VMAP.put("38", "miox25");
        VMAP.put("39", "sonet");
        VMAP.put("40", "x25ple");
        VMAP.put("41", "iso88022llc");
        VMAP.put("42", "localTalk");
        VMAP.put("43", "smdsDxi");
        VMAP.put("44", "frameRelayService");
        VMAP.put("45", "v35");
        VMAP.put("46", "hssi");
        VMAP.put("47", "hippi");
        VMAP.put("48", "modem");
        VMAP.put("49", "aal5");
        VMAP.put("50", "sonetPath");
        VMAP.put("51", "sonetVT");
        VMAP.put("52", "smdsIcip");
        VMAP.put("53", "propVirtual");
        VMAP.put("54", "propMultiplexor");
        VMAP.put("55", "ieee80212");
        VMAP.put("56", "fibreChannel");
        VMAP.put("57", "hippiInterface");
        // The entry for 58 is marked obsolete in the list above, but a device can still report it,
        // so it is kept.
        VMAP.put("58", "frameRelayInterconnect");
        VMAP.put("59", "aflane8023");
        VMAP.put("60", "aflane8025");
        VMAP.put("61", "cctEmul");
        // Codes 62 and 69 are obsolete forms of ethernetCsmacd(6). They keep their own labels here
        // and are not folded into code 6.
        VMAP.put("62", "fastEther");
        VMAP.put("63", "isdn");
        VMAP.put("64", "v11");
        VMAP.put("65", "v36");
        VMAP.put("66", "g703at64k");
        VMAP.put("67", "g703at2mb");
        VMAP.put("68", "qllc");
        VMAP.put("69", "fastEtherFX");
        VMAP.put("70", "channel");
        VMAP.put("71", "ieee80211");
        VMAP.put("72", "ibm370parChan");
        VMAP.put("73", "escon");
        VMAP.put("74", "dlsw");
        VMAP.put("75", "isdns");
        VMAP.put("76", "isdnu");
        VMAP.put("77", "lapd");
        VMAP.put("78", "ipSwitch");
        VMAP.put("79", "rsrb");
        VMAP.put("80", "atmLogical");
        VMAP.put("81", "ds0");
        VMAP.put("82", "ds0Bundle");
        VMAP.put("83", "bsc");
        VMAP.put("84", "async");
        VMAP.put("85", "cnr");
        VMAP.put("86", "iso88025Dtr");
        VMAP.put("87", "eplrs");
        VMAP.put("88", "arap");
        VMAP.put("89", "propCnls");
        VMAP.put("90", "hostPad");
        VMAP.put("91", "termPad");
        VMAP.put("92", "frameRelayMPI");
        VMAP.put("93", "x213");
        VMAP.put("94", "adsl");
        VMAP.put("95", "radsl");
        VMAP.put("96", "sdsl");
        VMAP.put("97", "vdsl");
        VMAP.put("98", "iso88025CRFPInt");
        VMAP.put("99", "myrinet");
        VMAP.put("100", "voiceEM");
        VMAP.put("101", "voiceFXO");
        VMAP.put("102", "voiceFXS");
        VMAP.put("103", "voiceEncap");
        VMAP.put("104", "voiceOverIp");
        VMAP.put("105", "atmDxi");
        VMAP.put("106", "atmFuni");
        VMAP.put("107", "atmIma");
        VMAP.put("108", "pppMultilinkBundle");
        VMAP.put("109", "ipOverCdlc");
        VMAP.put("110", "ipOverClaw");
        VMAP.put("111", "stackToStack");
        VMAP.put("112", "virtualIpAddress");
        VMAP.put("113", "mpc");
        VMAP.put("114", "ipOverAtm");
        VMAP.put("115", "iso88025Fiber");
        VMAP.put("116", "tdlc");
        VMAP.put("117", "gigabitEthernet");
        VMAP.put("118", "hdlc");
        VMAP.put("119", "lapf");
        VMAP.put("120", "v37");
        VMAP.put("121", "x25mlp");
        VMAP.put("122", "x25huntGroup");
        VMAP.put("123", "trasnpHdlc");
        VMAP.put("124", "interleave");
        VMAP.put("125", "fast");
        VMAP.put("126", "ip");
        VMAP.put("127", "docsCableMaclayer");
        VMAP.put("128", "docsCableDownstream");
        VMAP.put("129", "docsCableUpstream");
        VMAP.put("130", "a12MppSwitch");
        VMAP.put("131", "tunnel");
        VMAP.put("132", "coffee");
        VMAP.put("133", "ces");
        VMAP.put("134", "atmSubInterface");
        VMAP.put("135", "l2vlan");
        VMAP.put("136", "l3ipvlan");
        VMAP.put("137", "l3ipxvlan");
        VMAP.put("138", "digitalPowerline");
        VMAP.put("139", "mediaMailOverIp");
        VMAP.put("140", "dtm");
        VMAP.put("141", "dcn");
        VMAP.put("142", "ipForward");
        VMAP.put("143", "msdsl");
        VMAP.put("144", "ieee1394");
        // This label contains a hyphen, unlike the camel-case labels around it. Code that parses
        // labels as identifiers must allow for that.
        VMAP.put("145", "if-gsn");
        VMAP.put("146", "dvbRccMacLayer");
        VMAP.put("147", "dvbRccDownstream");
        VMAP.put("148", "dvbRccUpstream");
        VMAP.put("149", "atmVirtual");
        VMAP.put("150", "mplsTunnel");
        VMAP.put("151", "srp");
        VMAP.put("152", "voiceOverAtm");
        VMAP.put("153", "voiceOverFrameRelay");
        VMAP.put("154", "idsl");
        VMAP.put("155", "compositeLink");
        VMAP.put("156", "ss7SigLink");
        VMAP.put("157", "propWirelessP2P");
        VMAP.put("158", "frForward");
        VMAP.put("159", "rfc1483");
        VMAP.put("160", "usb");
        VMAP.put("161", "ieee8023adLag");
        VMAP.put("162", "bgppolicyaccounting");
        VMAP.put("163", "frf16MfrBundle");
        VMAP.put("164", "h323Gatekeeper");
        VMAP.put("165", "h323Proxy");
        VMAP.put("166", "mpls");
        VMAP.put("167", "mfSigLink");

    }

    /**
     * Returns the label for a code, for example "6" gives "ethernetCsmacd" and "117" gives
     * "gigabitEthernet". An unknown key is returned unchanged.
     */
    @Override
    public String get(String key) {
        String v = VMAP.get(key);
        return v == null ? key : v;
    }

    /**
     * This is the ifType column of the standard ifTable.
     */
    @Override
    public String getId() {
        return "1.3.6.1.2.1.2.2.1.3";
    }

}

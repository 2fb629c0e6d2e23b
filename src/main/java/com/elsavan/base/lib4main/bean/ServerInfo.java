/*
 * fastjson bean for a server node: ServerInfo and its nested ChildrenNodeBean bind the same four
 * JSON keys to id, enSimpleName, nodeIp and isVip, plus a nested name object under
 * "appellationNames", and add locally held delay, selected and agreement values. NodeNamesBean and
 * NodeNamesBeanX are two separate types with the same nine string fields, one for each outer type.
 * Every accessor only reads or writes its field, so the string fields read "" rather than null
 * when their key is absent, while the name objects read null.
 */
package com.elsavan.base.lib4main.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ServerInfo {
    @JSONField(name = "bearOut")
    private String id = "";
    @JSONField(name = "designationEn")
    private String enSimpleName = "";
    @JSONField(name = "packingIp")
    private String nodeIp = "";
    /**
     * isVip is an int, not a boolean, and stays 0 when "isMember" is absent.
     */
    @JSONField(name = "isMember")
    private int isVip = 0;
    /**
     * Unlike the string fields, nodeNames has no initializer, so it is null when
     * "appellationNames" is absent.
     */
    @JSONField(name = "appellationNames")
    private NodeNamesBean nodeNames;
    /**
     * delay, selected and agreement carry no JSONField; delay starts at 10001, selected at false
     * and agreement at 0 until their setters run.
     */
    private int delay = 10001;
    private boolean selected = false;
    private int agreement=0;
    public int getAgreement() {
        return agreement;
    }

    public void setAgreement(int agreement) {
        this.agreement = agreement;
    }
    public int getDelay() {
        return delay;
    }
    public void setDelay(int delay) {
        this.delay = delay;
    }

    public String getEnSimpleName() {
        return enSimpleName;
    }

    public void setEnSimpleName(String enSimpleName) {
        this.enSimpleName = enSimpleName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getNodeIp() {
        return nodeIp;
    }

    public void setNodeIp(String nodeIp) {
        this.nodeIp = nodeIp;
    }

    /**
     * May return null, so a caller must check it before calling getEn or any other name getter.
     */
    public NodeNamesBean getNodeNames() {
        return nodeNames;
    }

    public void setNodeNames(NodeNamesBean nodeNames) {
        this.nodeNames = nodeNames;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // nodeNames is appended through its own toString; NodeNamesBean declares none, so it
        // prints Object's class-name-and-hash form, or "null" when unset.
        return "ServerInfo{" +
                "id='" + id + '\'' +
                ", enSimpleName='" + enSimpleName + '\'' +
                ", nodeIp='" + nodeIp + '\'' +
                ", isVip=" + isVip +
                ", nodeNames=" + nodeNames +
                ", delay=" + delay +
                ", selected=" + selected +
                ", agreement=" + agreement +
                '}';
    }

    /**
     * Nine string fields, each starting as "" and exposed by a getter and setter; its id is
     * independent of ServerInfo.id.
     */
    public static class NodeNamesBean{
        private String pt = "";
        private String en = "";
        private String cn = "";
        private String fr = "";
        private String es = "";
        private String sa = "";
        private String in = "";
        private String id = "";
        private String ir = "";

        public String getCn() {
            return cn;
        }

        public void setCn(String cn) {
            this.cn = cn;
        }

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public String getEs() {
            return es;
        }

        public void setEs(String es) {
            this.es = es;
        }

        public String getFr() {
            return fr;
        }

        public void setFr(String fr) {
            this.fr = fr;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIn() {
            return in;
        }

        public void setIn(String in) {
            this.in = in;
        }

        public String getIr() {
            return ir;
        }

        public void setIr(String ir) {
            this.ir = ir;
        }

        public String getPt() {
            return pt;
        }

        public void setPt(String pt) {
            this.pt = pt;
        }

        public String getSa() {
            return sa;
        }

        public void setSa(String sa) {
            this.sa = sa;
        }

    }

    /**
     * Same four mapped keys, "appellationNames" binding and defaults as ServerInfo, plus wgLink.
     * It is not a subtype of ServerInfo and spells its accessors with a lowercase letter after
     * get/set (getdelay, setnodeIp, getselected), so code written against ServerInfo's getters
     * cannot be reused on it.
     */
    public static class ChildrenNodeBean {
        @JSONField(name = "bearOut")
        private String id = "";
        @JSONField(name = "designationEn")
        private String enSimpleName = "";
        @JSONField(name = "packingIp")
        private String nodeIp = "";
        @JSONField(name = "isMember")
        private int isVip = 0;
        /**
         * nodeNames here is typed NodeNamesBeanX, so a ServerInfo.NodeNamesBean cannot be assigned
         * to it even though the two have the same fields.
         */
        @JSONField(name = "appellationNames")
        private NodeNamesBeanX nodeNames;
        /**
         * delay 10001, selected false and agreement 0 are the starting values, matching
         * ServerInfo; wgLink, which ServerInfo lacks, starts as "".
         */
        private int delay = 10001;
        private boolean selected = false;
        private int agreement=0;
        private String wgLink="";
        public int getagreement() {
            return agreement;
        }

        public void setagreement(int agreement) {
            this.agreement = agreement;
        }

        /**
         * Field-for-field copy of NodeNamesBean as a distinct type; each of its nine strings
         * starts as "" and has only a getter and setter.
         */
        public static class NodeNamesBeanX {
            private String pt = "";
            private String en = "";
            private String cn = "";
            private String fr = "";
            private String es = "";
            private String sa = "";
            private String in = "";
            private String id = "";
            private String ir = "";

            public String getCn() {
                return cn;
            }

            public void setCn(String cn) {
                this.cn = cn;
            }

            public String getEn() {
                return en;
            }

            public void setEn(String en) {
                this.en = en;
            }

            public String getEs() {
                return es;
            }

            public void setEs(String es) {
                this.es = es;
            }

            public String getFr() {
                return fr;
            }

            public void setFr(String fr) {
                this.fr = fr;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIn() {
                return in;
            }

            public void setIn(String in) {
                this.in = in;
            }

            public String getIr() {
                return ir;
            }

            public void setIr(String ir) {
                this.ir = ir;
            }

            public String getPt() {
                return pt;
            }

            public void setPt(String pt) {
                this.pt = pt;
            }

            public String getSa() {
                return sa;
            }

            public void setSa(String sa) {
                this.sa = sa;
            }
        }


        public int getdelay() {
            return delay;
        }

        public void setdelay(int delay) {
            this.delay = delay;
        }

        public String getenSimpleName() {
            return enSimpleName;
        }

        public void setenSimpleName(String enSimpleName) {
            this.enSimpleName = enSimpleName;
        }

        public String getid() {
            return id;
        }

        public void setid(String id) {
            this.id = id;
        }

        public int getisVip() {
            return isVip;
        }

        public void setisVip(int isVip) {
            this.isVip = isVip;
        }

        public String getnodeIp() {
            return nodeIp;
        }

        public void setnodeIp(String nodeIp) {
            this.nodeIp = nodeIp;
        }

        public NodeNamesBeanX getnodeNames() {
            return nodeNames;
        }

        public void setnodeNames(NodeNamesBeanX nodeNames) {
            this.nodeNames = nodeNames;
        }

        /**
         * This boolean getter uses the get prefix, not is as ServerInfo.isSelected does.
         */
        public boolean getselected() {
            return selected;
        }

        public void setselected(boolean selected) {
            this.selected = selected;
        }

        public String getwgLink() {
            return wgLink;
        }

        /**
         * wgLink exists only on ChildrenNodeBean; it has no JSONField and no other member reads
         * it.
         */
        public void setwgLink(String wgLink) {
            this.wgLink = wgLink;
        }
    }
}

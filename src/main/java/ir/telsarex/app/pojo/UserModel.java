/*
 * Holds a profile record as a tree of mutable beans: the outer object with account fields, a
 * CityBean that nests a ProvinceBean, and an InfoBean that nests a DataBean of many counts, flags
 * and free-text values. Every method only reads or replaces one field, so the classes do no
 * validation, parsing or cross-field syncing, and values come back exactly as stored. All five
 * classes implement Serializable and the nested ones are static, so the whole tree can be written
 * with Java serialization as long as every reachable object is serializable. References are shared
 * rather than copied, so edits through a returned bean show up in this model.
 */
package ir.telsarex.app.pojo;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so adding, removing or
 * retyping any field here or in a nested class makes bytes written earlier fail to load with
 * InvalidClassException.
 */
public class UserModel implements Serializable {

    private int active;
    private String birthday;
    /**
     * city and city_id are set independently; setCity does not update city_id or the reverse, so a
     * caller that changes one must change the other to keep city_id equal to getCity().getId().
     * When city is null, city_id still reads whatever int was stored, 0 by default.
     */
    private CityBean city;
    private int city_id;
    private String created_at;
    private String email;
    /**
     * gender, married and birthday are kept as raw strings with no parsing, so any text, empty or
     * null, is accepted and returned unchanged.
     */
    private String gender;
    private int id;
    private String image;
    /**
     * Null until setInfo is called; code that reads getInfo().getData() must check both levels for
     * null first.
     */
    private InfoBean info;
    private String invite_code;
    /**
     * The setter stores any int, negatives included, and nothing derives this count from
     * invite_code.
     */
    private int invite_count;
    private String married;
    private String mobile;
    private String name;
    private String updated_at;

    public int getActive() {
        return active;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Returns the stored CityBean itself, not a copy, so calling setTitle on the result renames
     * the city for every holder of that reference.
     */
    public CityBean getCity() {
        return city;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public String getMarried() {
        return married;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }

    public void setMarried(String married) {
        this.married = married;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Static, so it holds no link to a UserModel and one CityBean instance may be shared by
     * several users; a change made through any of them is then seen by all.
     */
    public static class CityBean implements Serializable {

        private String created_at;
        private int id;
        /**
         * As with city and city_id above, province and province_id are never synced; province may
         * be null while province_id holds a number, or the two may name different ids.
         */
        private ProvinceBean province;
        private int province_id;
        /**
         * slug and title are stored as given; nothing derives one from the other.
         */
        private String slug;
        private String title;
        private String updated_at;

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public ProvinceBean getProvince() {
            return province;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getSlug() {
            return slug;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProvince(ProvinceBean province) {
            this.province = province;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Leaf of the city chain; like every class here it must stay Serializable, or writing a
         * UserModel whose city has a province fails with NotSerializableException.
         */
        public static class ProvinceBean implements Serializable {

            private String created_at;
            private int id;
            private String slug;
            private String title;
            private String updated_at;

            public String getCreated_at() {
                return created_at;
            }

            public int getId() {
                return id;
            }

            public String getSlug() {
                return slug;
            }

            public String getTitle() {
                return title;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSlug(String slug) {
                this.slug = slug;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }
    }

    /**
     * Shares its simple name with ExpertModel.InfoBean but is a distinct type, so code must import
     * or qualify the one it means, and assigning one to the other does not compile.
     */
    public static class InfoBean implements Serializable {

        private String bio;
        private String certificate;
        private String contact;
        private String created_at;
        private DataBean data;
        private int id;
        private String updated_at;
        /**
         * user_id is a plain int with no check against the outer id; a fresh InfoBean reads 0.
         */
        private int user_id;

        public String getBio() {
            return bio;
        }

        public String getCertificate() {
            return certificate;
        }

        public String getContact() {
            return contact;
        }

        public String getCreated_at() {
            return created_at;
        }

        public DataBean getData() {
            return data;
        }

        public int getId() {
            return id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * A flat set of int counts, boolean flags and free-text strings, each with one getter and
         * setter and no rule linking them. Because primitives cannot be null, an unfilled count
         * reads 0 and an unfilled flag reads false, the same as an explicit 0 or false; only the
         * String fields can show absence, as null.
         */
        public static class DataBean implements Serializable {

            /**
             * EDC and LMP are strings, not dates, so their format is whatever the producer sent,
             * and comparing or computing with them needs parsing by the caller.
             */
            private String EDC;
            private String LMP;
            private int abrotion;
            private String addictionCigarette;
            private boolean asthma;
            private String bySonography;
            /**
             * Counts such as childbirthCount, gravida, para, livingChild, deadChild and stillBirth
             * are stored separately, and no code checks that they agree with each other, so any
             * total must be computed by the caller.
             */
            private int childBirthPreparationCount;
            private int childbirthCount;
            private boolean coagulopathy;
            private String currentMedications;
            private int deadChild;
            private boolean diabetes;
            private String drugSensitivity;
            private boolean espilepsy;
            private boolean genitalTract;
            /**
             * gestationalAge is an int with no unit carried by the type; setGestationalAge accepts
             * any value, negatives included.
             */
            private int gestationalAge;
            private int gravida;
            private boolean hbgAgHIV;
            private boolean heartDis;
            private boolean hehypertension;
            /**
             * hospitalAdmissionDuring and hospitalAdmissionReason are independent, so the reason
             * can hold text while the flag is false, and the reverse.
             */
            private boolean hospitalAdmissionDuring;
            private String hospitalAdmissionReason;
            private boolean infertilityART;
            private boolean kindenyDis;
            private boolean liverDis;
            private int livingChild;
            private boolean minorThalassemia;
            private int para;
            /**
             * prenatalCare and prenatalCareCount are likewise not linked, so a count above 0 can
             * coexist with a false flag.
             */
            private boolean prenatalCare;
            private int prenatalCareCount;
            private boolean psychiatricDisorder;
            private int stillBirth;
            private boolean surgicalHistory;
            private boolean thyroidDis;
            private boolean tuberculosis;

            public int getAbrotion() {
                return abrotion;
            }

            public String getAddictionCigarette() {
                return addictionCigarette;
            }

            public String getBySonography() {
                return bySonography;
            }

            public int getChildBirthPreparationCount() {
                return childBirthPreparationCount;
            }

            public int getChildbirthCount() {
                return childbirthCount;
            }

            public String getCurrentMedications() {
                return currentMedications;
            }

            public int getDeadChild() {
                return deadChild;
            }

            public String getDrugSensitivity() {
                return drugSensitivity;
            }

            public String getEDC() {
                return EDC;
            }

            public int getGestationalAge() {
                return gestationalAge;
            }

            public int getGravida() {
                return gravida;
            }

            public String getHospitalAdmissionReason() {
                return hospitalAdmissionReason;
            }

            public String getLMP() {
                return LMP;
            }

            public int getLivingChild() {
                return livingChild;
            }

            public int getPara() {
                return para;
            }

            public int getPrenatalCareCount() {
                return prenatalCareCount;
            }

            public int getStillBirth() {
                return stillBirth;
            }

            /**
             * Boolean fields use the is prefix while int and String fields use get, following the
             * JavaBeans naming pattern; renaming a field means renaming its accessor pair to keep
             * the names matched.
             */
            public boolean isAsthma() {
                return asthma;
            }

            public boolean isCoagulopathy() {
                return coagulopathy;
            }

            public boolean isDiabetes() {
                return diabetes;
            }

            public boolean isEspilepsy() {
                return espilepsy;
            }

            public boolean isGenitalTract() {
                return genitalTract;
            }

            public boolean isHbgAgHIV() {
                return hbgAgHIV;
            }

            public boolean isHeartDis() {
                return heartDis;
            }

            public boolean isHehypertension() {
                return hehypertension;
            }

            public boolean isHospitalAdmissionDuring() {
                return hospitalAdmissionDuring;
            }

            public boolean isInfertilityART() {
                return infertilityART;
            }

            public boolean isKindenyDis() {
                return kindenyDis;
            }

            public boolean isLiverDis() {
                return liverDis;
            }

            public boolean isMinorThalassemia() {
                return minorThalassemia;
            }

            public boolean isPrenatalCare() {
                return prenatalCare;
            }

            public boolean isPsychiatricDisorder() {
                return psychiatricDisorder;
            }

            public boolean isSurgicalHistory() {
                return surgicalHistory;
            }

            public boolean isThyroidDis() {
                return thyroidDis;
            }

            public boolean isTuberculosis() {
                return tuberculosis;
            }

            /**
             * Setters assign without checks, so the order of calls does not matter and a later
             * call simply overwrites an earlier one.
             */
            public void setAbrotion(int abrotion) {
                this.abrotion = abrotion;
            }

            public void setAddictionCigarette(String addictionCigarette) {
                this.addictionCigarette = addictionCigarette;
            }

            public void setAsthma(boolean asthma) {
                this.asthma = asthma;
            }

            public void setBySonography(String bySonography) {
                this.bySonography = bySonography;
            }

            public void setChildBirthPreparationCount(int childBirthPreparationCount) {
                this.childBirthPreparationCount = childBirthPreparationCount;
            }

            public void setChildbirthCount(int childbirthCount) {
                this.childbirthCount = childbirthCount;
            }

            public void setCoagulopathy(boolean coagulopathy) {
                this.coagulopathy = coagulopathy;
            }

            public void setCurrentMedications(String currentMedications) {
                this.currentMedications = currentMedications;
            }

            public void setDeadChild(int deadChild) {
                this.deadChild = deadChild;
            }

            public void setDiabetes(boolean diabetes) {
                this.diabetes = diabetes;
            }

            public void setDrugSensitivity(String drugSensitivity) {
                this.drugSensitivity = drugSensitivity;
            }

            /**
             * setEDC and setLMP take the raw string as sent; passing null clears the value.
             */
            public void setEDC(String EDC) {
                this.EDC = EDC;
            }

            public void setEspilepsy(boolean espilepsy) {
                this.espilepsy = espilepsy;
            }

            public void setGenitalTract(boolean genitalTract) {
                this.genitalTract = genitalTract;
            }

            public void setGestationalAge(int gestationalAge) {
                this.gestationalAge = gestationalAge;
            }

            public void setGravida(int gravida) {
                this.gravida = gravida;
            }

            public void setHbgAgHIV(boolean hbgAgHIV) {
                this.hbgAgHIV = hbgAgHIV;
            }

            public void setHeartDis(boolean heartDis) {
                this.heartDis = heartDis;
            }

            public void setHehypertension(boolean hehypertension) {
                this.hehypertension = hehypertension;
            }

            public void setHospitalAdmissionDuring(boolean hospitalAdmissionDuring) {
                this.hospitalAdmissionDuring = hospitalAdmissionDuring;
            }

            public void setHospitalAdmissionReason(String hospitalAdmissionReason) {
                this.hospitalAdmissionReason = hospitalAdmissionReason;
            }

            public void setInfertilityART(boolean infertilityART) {
                this.infertilityART = infertilityART;
            }

            public void setKindenyDis(boolean kindenyDis) {
                this.kindenyDis = kindenyDis;
            }

            public void setLMP(String LMP) {
                this.LMP = LMP;
            }

            public void setLiverDis(boolean liverDis) {
                this.liverDis = liverDis;
            }

            public void setLivingChild(int livingChild) {
                this.livingChild = livingChild;
            }

            public void setMinorThalassemia(boolean minorThalassemia) {
                this.minorThalassemia = minorThalassemia;
            }

            public void setPara(int para) {
                this.para = para;
            }

            public void setPrenatalCare(boolean prenatalCare) {
                this.prenatalCare = prenatalCare;
            }

            public void setPrenatalCareCount(int prenatalCareCount) {
                this.prenatalCareCount = prenatalCareCount;
            }

            public void setPsychiatricDisorder(boolean psychiatricDisorder) {
                this.psychiatricDisorder = psychiatricDisorder;
            }

            public void setStillBirth(int stillBirth) {
                this.stillBirth = stillBirth;
            }

            public void setSurgicalHistory(boolean surgicalHistory) {
                this.surgicalHistory = surgicalHistory;
            }

            public void setThyroidDis(boolean thyroidDis) {
                this.thyroidDis = thyroidDis;
            }

            /**
             * Like every setter here, it leaves all other fields untouched, so a partial update
             * changes only the fields it names.
             */
            public void setTuberculosis(boolean tuberculosis) {
                this.tuberculosis = tuberculosis;
            }
        }
    }
}
